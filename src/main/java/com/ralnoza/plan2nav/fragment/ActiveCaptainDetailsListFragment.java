/*
 * Shows one tab's list of key/value detail items and turns a tap into an action chosen by the
 * item's value type: type 3 opens a web link through a chooser, type 4 sends an email or lets the
 * user pick among several, and type 11 dials a phone number. A value that fails its check is
 * copied to the clipboard instead, with a toast. The title, items and metadata are passed in the
 * arguments bundle by newInstance, and getName exposes the title through Named.
 */
package com.ralnoza.plan2nav.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.adapter.ActiveCaptainDetailsAdapter;
import com.ralnoza.plan2nav.model.KeyValueItem;
import com.ralnoza.plan2nav.model.Named;
import com.ralnoza.plan2nav.model.ResultMetaData;
import com.ralnoza.plan2nav.util.AppUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class ActiveCaptainDetailsListFragment extends Fragment implements Named {

    /**
     * Argument keys written by newInstance and read back in getName and onCreateView.
     */
    private static String ARG_TITLE = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsListFragment.ARG_TITLE";
    private static String ARG_DETAILS = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsListFragment.ARG_DETAILS";
    private static String ARG_METADATA = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsListFragment.ARG_METADATA";
    /**
     * Fragment tag for the email selection dialog shown when an item holds several valid
     * addresses.
     */
    static String TAG_SELECT_EMAIL_DLG = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsListFragment.TAG_SELECT_EMAIL_DLG";

    public static ActiveCaptainDetailsListFragment newInstance(String title, ArrayList<KeyValueItem> details,
                                                               ResultMetaData metaData) {
        ActiveCaptainDetailsListFragment f = new ActiveCaptainDetailsListFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_DETAILS, details);
        args.putSerializable(ARG_METADATA, metaData);
        f.setArguments(args);

        return f;
    }

    /**
     * Reads from the arguments rather than a field, so the title is available before the view
     * exists.
     */
    @Override
    public String getName() {
        return getArguments().getString(ARG_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activecaptain_details_list_fragment, null);
        ListView lv = (ListView) v.findViewById(R.id.list_activecaptain_details_fragment);

        ArrayList<KeyValueItem> detailsList = (ArrayList<KeyValueItem>) getArguments().getSerializable(ARG_DETAILS);
        ResultMetaData metaData = (ResultMetaData) getArguments().getSerializable(ARG_METADATA);
        ActiveCaptainDetailsAdapter saa = new ActiveCaptainDetailsAdapter(getActivity(), detailsList, metaData);

        lv.setCacheColorHint(0);
        lv.setAdapter(saa);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                KeyValueItem item = (KeyValueItem) adapterView.getAdapter().getItem(i);

                // Taps on items of any type other than 3, 4 or 11 do nothing.
                int vt = item.getValueType();

                    if (vt == 3) { // Web link
                        String valueData = item.getValueData();
                        //Check whether the value is actually a URL. Try to make it work even if "http(s)://" is missing.
                        URL url = null;
                        try {
                            url = new URL(valueData);
                        } catch (MalformedURLException e) {
                            valueData = "http://" + valueData;
                            try {
                                url = new URL(valueData);
                            } catch (MalformedURLException e1) {
                            }
                        }
                        if (url != null) {
                            AppUtil.openUriChooser(getActivity(), Uri.parse(valueData), getActivity().getString(R.string.choose_browser));
                        } else {
                            AppUtil.copyToClipboard(getActivity(), valueData);
                            Toast.makeText(getActivity(), R.string.not_a_valid_link, Toast.LENGTH_LONG).show();
                        }
                    } else if (vt == 4) { // Email

                        // Email a number of URIs with a multi-EMAIL selection dialog
                        String[] emails = item.getValueData().split(";");
                        // Entries split on ";" are trimmed and kept only if they look like email
                        // addresses, so one valid entry and one invalid entry leave a single
                        // address to send to directly.
                        ArrayList<String> emailsList = new ArrayList<String>();
                        for (int e = 0; e < emails.length; e++) {
                            if (AppUtil.looksLikeEmail(emails[e].trim())) {
                                emailsList.add(emails[e].trim());
                            }
                        }

                        // Exactly one address sends directly, several open the selection dialog,
                        // and none copies the untrimmed raw field to the clipboard.
                        if (emailsList.size() == 1) {
                            AppUtil.sendEmail(getActivity(), emailsList.get(0), getActivity()
                                    .getString(R.string.select_app_to_send_email_with));
                        } else if (emailsList.size() > 1) {
                            SelectEmailDialogFragment f = SelectEmailDialogFragment.getInstance(getActivity()
                                    .getString(R.string.select_email), emailsList);
                            f.show(getFragmentManager(), TAG_SELECT_EMAIL_DLG);
                        } else {
                            // We copy the e-mail field to the clipboard
                            AppUtil.copyToClipboard(getActivity(), item.getValueData());
                            Toast.makeText(getActivity(), R.string.no_valid_emails_found, Toast.LENGTH_LONG).show();
                        }
                    } else if (vt == 11) { // Phone
                        // The validity check uses the trimmed value, but dialing and copying use
                        // the value as stored.
                        if (PhoneNumberUtils.isGlobalPhoneNumber(item.getValueData().trim())) {
							/*
							 * Bring up a select phone application dialog
							 */
                            AppUtil.dialPhone(getActivity(), item.getValueData(), getActivity()
                                    .getString(R.string.choose_app_to_dial_with));
                        } else {
                            // We copy the phone number to the clipboard
                            AppUtil.copyToClipboard(getActivity(), item.getValueData());
                            Toast.makeText(getActivity(), R.string.not_a_valid_phone_number, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
            }
        });

        return v;
    }


}
