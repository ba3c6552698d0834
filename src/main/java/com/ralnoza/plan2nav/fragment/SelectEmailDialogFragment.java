/*
 * Shows a titled dialog with a list of strings; a tap dismisses it and passes the chosen string to
 * AppUtil.sendEmail together with the select-app prompt from resources. getInstance packs the
 * title and items into the fragment arguments, and onCreateDialog reads them back, so the dialog
 * can be rebuilt from its arguments alone.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;

import java.util.ArrayList;

public class SelectEmailDialogFragment extends DialogFragment {
    private static final String ARG_TITLE = "com.ralnoza.plan2nav.fragment.ListViewDialogFragment.ARG_TITLE";
    private static final String ARG_ITEMS = "com.ralnoza.plan2nav.fragment.ListViewDialogFragment.ARG_ITEMS";

    /**
     * The items are stored as a Serializable and cast back to ArrayList<String> in onCreateDialog,
     * so every item has to be a String.
     */
    public static SelectEmailDialogFragment getInstance(String title, ArrayList items) {
        SelectEmailDialogFragment frag = new SelectEmailDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_ITEMS, items);
        frag.setArguments(args);
        return frag;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getArguments().getString(ARG_TITLE));
        ListView listView = new ListView(getActivity());

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, (ArrayList<String>)getArguments().getSerializable(ARG_ITEMS));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View v, int position, long id) {
            	// The tapped text is taken from the adapter by position before the dialog is
            	// dismissed.
            	String text = (String) listView.getItemAtPosition(position);
                dismiss();
                AppUtil.sendEmail(getActivity(), text, getActivity().getString(R.string.select_app_to_send_email_with));
            }
        });

        // The ListView is the dialog's only content; the builder here adds no buttons.
        builder.setView(listView);
    	
        return builder.create();
    }
}
