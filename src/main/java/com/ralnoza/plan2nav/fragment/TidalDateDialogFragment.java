/*
 * Shows a dialog that lets the user pick a tidal date and a daylight-saving flag. newInstance
 * stores the initial year, zero-based month, day and flag in the fragment arguments.
 * onCreateDialog reads them back to preset a DatePicker and a CheckBox. The Set button turns the
 * picked values into a NavDateTime_T and passes it, with the flag and the target request code, to
 * a listener found on the target fragment or on the host activity.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.swig.databasecontroller.NavDateTime_T;

public class TidalDateDialogFragment extends DialogFragment {

    public interface TidalDateDialogFragmentListener {

        void onTidalDatePicked(int requestCode, NavDateTime_T tidalDate, boolean daylightSavings);

    }

    /**
     * Looks the listener up again on every call instead of storing it. A target fragment that
     * implements the interface wins over the activity; if neither does, null is returned and the
     * result is dropped.
     */
    private TidalDateDialogFragmentListener getLisener() {
        if (getTargetFragment() instanceof TidalDateDialogFragmentListener) {
            return (TidalDateDialogFragmentListener) getTargetFragment();
        } else if (getActivity() instanceof TidalDateDialogFragmentListener) {
            return (TidalDateDialogFragmentListener) getActivity();
        } else {
            return null;
        }
    }

    /**
     * The only place that fills the arguments onCreateDialog reads, so the fragment must be
     * created through this method.
     */
    public static TidalDateDialogFragment newInstance(NavDateTime_T date, boolean daylightSavings) {
        TidalDateDialogFragment frag = new TidalDateDialogFragment();

        int year = date.getDate().getYear();
        // Converts the stored month to the zero-based month DatePicker uses; for example, 3
        // becomes 2.
        int month = date.getDate().getMonth() - 1;
        int day = date.getDate().getDay();

        Bundle args = new Bundle();

        args.putInt("com.ralnoza.plan2nav.EXTRA_DAY", day);
        args.putInt("com.ralnoza.plan2nav.EXTRA_MONTH", month);
        args.putInt("com.ralnoza.plan2nav.EXTRA_YEAR", year);
        // The same key strings are read back in onCreateDialog, so the two places must stay in
        // step.
        args.putBoolean("com.ralnoza.plan2nav.EXTRA_DST", daylightSavings);
        frag.setArguments(args);
        return frag;
    }

    final void setTidalDate(NavDateTime_T date, boolean daylightSavings) {
        if (getLisener() != null) {
            // Passes back the request code set with setTargetFragment, so one listener can tell
            // several date dialogs apart.
            getLisener().onTidalDatePicked(getTargetRequestCode(), date, daylightSavings);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        final int year = arguments.getInt("com.ralnoza.plan2nav.EXTRA_YEAR");
        final int month = arguments.getInt("com.ralnoza.plan2nav.EXTRA_MONTH");
        final int day = arguments.getInt("com.ralnoza.plan2nav.EXTRA_DAY");
        final boolean dst = arguments.getBoolean("com.ralnoza.plan2nav.EXTRA_DST");

        View v = View.inflate(getActivity(), R.layout.details_tide_datepicker_daylightsavings_checkbox, null);

        final DatePicker datePicker = (DatePicker) v.findViewById(R.id.details_tide_datepicker);
        // The month from the arguments is already zero-based, so it goes to the picker unchanged.
        datePicker.updateDate(year, month, day);

        final CheckBox checkbox = (CheckBox) v.findViewById(R.id.details_tide_checkbox_dst);
        checkbox.setChecked(dst);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);
        builder.setTitle(getString(R.string.tidal_date));

        builder.setPositiveButton(getString(R.string.btn_set), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                int year = datePicker.getYear();
                // Zero-based, as DatePicker returns it; it is passed to createTidalDate without
                // adding one.
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();

                NavDateTime_T ndt = AppUtil.createTidalDate(year, month, day);
                boolean dst = checkbox.isChecked();
                setTidalDate(ndt, dst);
                dialog.dismiss();
            }
        });

        // Cancel only closes the dialog; the listener is not called.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();

        return dialog;
    }
}
