/*
 * Shows latitude and longitude input fields for picking a position, filled from the application's
 * position-and-range controller, from saved state, or from values pushed in through
 * updateCoordValue. The field text is parsed according to the coordinate format stored under the
 * settings_coordinates preference. The resulting degrees go to a listener that the host sets with
 * setListener. initControls loads that format into coordPreference, which parseCoords later reads,
 * so initControls must run before any parse; updateCoordFormat runs it again when the setting
 * changes.
 */
package com.ralnoza.plan2nav.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.positionandrangecontroller.Tuple2D;

public class PositionAndRangeFragment extends BaseFragment
{
	/**
	 * Bundle keys under which the raw field text, not parsed numbers, survives recreation.
	 */
	private static final String STATE_LATITUDE	= "com.ralnoza.plan2nav.STATE_LATITUDE";
	private static final String STATE_LONGITUDE	= "com.ralnoza.plan2nav.STATE_LONGITUDE";

	EditText							mTextLatitude;
	EditText							mTextLongitude;
	private TextView					mTextExampleLat;
	private TextView					mTextExampleLon;

	/**
	 * Format last loaded in initControls; parseCoords picks its parser from it, and
	 * updateCoordFormat compares it with the stored preference to detect a change.
	 */
	private String						coordPreference;
	/**
	 * Values handed to updateCoordValue before the fields exist; onCreateView applies and then
	 * clears them.
	 */
	private String						coordLatUpdate;
	private String						coordLonUpdate;

	PositionAndRangeFragmentListener	listener;

	/**
	 * Host callbacks: the two pick methods pass the raw field text, and the other two pass parsed
	 * degrees.
	 */
	public interface PositionAndRangeFragmentListener
	{
		void onPostitionAndRangePicked(double latitude, double longitude);
		void onPostitionAndRangeStartNavigate(double latitude, double longitude);

		void onPostitionAndRangePickLat(String latText);

		void onPostitionAndRangePickLon(String lonText);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.positionandrange_fragment, null);
		double latitude = 0.0;
		double longitude = 0.0;

		// Only a fresh start reads the controller's position. On recreation initControls restores
		// the saved text instead, and the zeros here are used only if the bundle lacks either key.
		if (savedInstanceState == null)
		{
			Plan2NavApplication application = (Plan2NavApplication) getActivity().getApplication();

			Tuple2D latLng = application.getPositionAndRangeController().getPostition();
			latitude = latLng.getFirst();
			longitude = latLng.getSecond();
		}

		initControls(view, savedInstanceState, latitude, longitude);

		((TextView) view.findViewById(R.id.text_positionandrange_goto)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
				{
					double[] coords = new double[2];
					// An empty field, an unknown format or a detached activity leaves both slots
					// at 0.0, so the listener then receives 0, 0.
					parseCoords(coords, mTextLatitude.getText().toString(), mTextLongitude.getText().toString());
					listener.onPostitionAndRangePicked(coords[0], coords[1]);
				}
			}
		});

		((TextView) view.findViewById(R.id.text_positionandrange_navigate)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
				{
					double[] coords = new double[2];
					parseCoords(coords, mTextLatitude.getText().toString(), mTextLongitude.getText().toString());
					listener.onPostitionAndRangeStartNavigate(coords[0], coords[1]);
				}
			}
		});

		((TextView) view.findViewById(R.id.text_positionandrange_lat_pick)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
				{
					listener.onPostitionAndRangePickLat(mTextLatitude.getText().toString());
				}
			}
		});

		((TextView) view.findViewById(R.id.text_positionandrange_lon_pick)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
				{
					listener.onPostitionAndRangePickLon(mTextLongitude.getText().toString());
				}
			}
		});

		// Pending values are applied after initControls so they override the text it has just set
		// from the controller or the bundle.
		if (!TextUtils.isEmpty(coordLatUpdate))
		{
			updateCoordValue(coordLatUpdate, 0);
			coordLatUpdate = null;
		}

		if (!TextUtils.isEmpty(coordLonUpdate))
		{
			updateCoordValue(coordLonUpdate, 1);
			coordLonUpdate = null;
		}

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// The fields are null when no view was created; then neither key is written, and on
		// recreation initControls formats the 0.0 defaults instead of restoring text.
		if (this.mTextLatitude != null)
		{
			outState.putString(STATE_LATITUDE, this.mTextLatitude.getText().toString());
		}

		if (this.mTextLongitude != null)
		{
			outState.putString(STATE_LONGITUDE, this.mTextLongitude.getText().toString());
		}

		super.onSaveInstanceState(outState);
	}

	/**
	 * Can run again on an existing view, as updateCoordFormat does: it re-reads the format
	 * preference, refreshes the example labels and rewrites both inputs. A null view, such as
	 * getView() before creation, makes it do nothing.
	 */
	private void initControls(final View view, Bundle savedInstanceState, double latitude, double longitude)
	{
		if (view != null)
		{
			SharedPreferences prefs = SharedPrefsHelper.getDefaultPrefs(getActivity());
			coordPreference = prefs.getString("settings_coordinates", "DD.dddd");

			mTextExampleLat = (TextView) view.findViewById(R.id.text_positionandrange_lat_example);
			mTextExampleLon = (TextView) view.findViewById(R.id.text_positionandrange_lon_example);

			// Fixed sample coordinates, passed through the same formatting helpers as the inputs
			// and shown in the example labels.
			double exLat = 59.416667;
			double exLon = 24.75;

			mTextExampleLat.setText(getString(R.string.activity_positionandrange_latitude, UnitFormatUtil.formatLatitude(getActivity(), exLat)));
			mTextExampleLon.setText(getString(R.string.activity_positionandrange_longitude, UnitFormatUtil.formatLongitude(getActivity(), exLon)));

			this.mTextLatitude = (EditText) view.findViewById(R.id.text_positionandrange_lat_input);
			this.mTextLongitude = (EditText) view.findViewById(R.id.text_positionandrange_lon_input);

			// Both keys must be present; if only one is, the saved text is ignored and both fields
			// are formatted from the passed numbers.
			if (savedInstanceState != null && savedInstanceState.containsKey(STATE_LATITUDE) && savedInstanceState.containsKey(STATE_LONGITUDE))
			{
				mTextLatitude.setText(savedInstanceState.getString(STATE_LATITUDE));
				mTextLongitude.setText(savedInstanceState.getString(STATE_LONGITUDE));
			}
			else
			{
				mTextLatitude.setText(UnitFormatUtil.formatLatitude(getActivity(), latitude));
				mTextLongitude.setText(UnitFormatUtil.formatLongitude(getActivity(), longitude));
			}
		}
	}

	/**
	 * Writes into the caller's array, with slot 0 for latitude and slot 1 for longitude. Both
	 * slots are reset to 0.0 first, so an empty field, a missing activity or a format other than
	 * the three listed yields 0.0, 0.0 rather than stale values.
	 */
	final void parseCoords(double[] coords, String latText, String lonText)
	{
		coords[0] = 0.0;
		coords[1] = 0.0;

		final FragmentActivity activity = getActivity();
		if (!TextUtils.isEmpty(latText) && !TextUtils.isEmpty(lonText) && activity != null)
		{
			if (coordPreference.equals("DD.dddd"))
			{
				coords[0] = UnitFormatUtil.parseLatitudeDecimal(activity, latText);
				coords[1] = UnitFormatUtil.parseLongitudeDecimal(activity, lonText);
			}
			else if (coordPreference.equals("DD:MM:SS"))
			{
				coords[0] = UnitFormatUtil.parseLatitude(activity, latText);
				coords[1] = UnitFormatUtil.parseLongitude(activity, lonText);
			}
			else if (coordPreference.equals("DD:MM.mmmm"))
			{
				coords[0] = UnitFormatUtil.parseLatitudeDegMin(activity, latText);
				coords[1] = UnitFormatUtil.parseLongitudeDegMin(activity, lonText);
			}
		}
	}

	/**
	 * Call after the coordinate setting may have changed. Parsing must come before initControls
	 * because the text is still in the old format and coordPreference still names it. The parsed
	 * numbers are then rewritten as initControls reloads the preference. If the setting is
	 * unchanged, nothing is touched.
	 */
	public void updateCoordFormat()
	{
		final FragmentActivity activity = getActivity();
		SharedPreferences prefs = SharedPrefsHelper.getDefaultPrefs(activity);
		String prefValue = prefs.getString("settings_coordinates", "DD.dddd");

		if (!TextUtils.equals(prefValue, coordPreference))
		{
			double[] coords = new double[2];
			parseCoords(coords, mTextLatitude.getText().toString(), mTextLongitude.getText().toString());

			initControls(this.getView(), null, coords[0], coords[1]);
		}
	}

	/**
	 * control selects the field: 0 for latitude and 1 for longitude. Other values and empty text
	 * are ignored.
	 */
	public void updateCoordValue(String value, int control)
	{
		if (!TextUtils.isEmpty(value))
		{
			// Without a view yet, the value is kept and applied in onCreateView
			switch (control)
			{
			case 0:
				if (this.mTextLatitude != null)
				{
					mTextLatitude.setText(value);
				}
				else
				{
					coordLatUpdate = value;
					coordLonUpdate = null;
				}
				break;
			case 1:
				if (this.mTextLatitude != null)
				{
					mTextLongitude.setText(value);
				}
				else
				{
					coordLatUpdate = null;
					coordLonUpdate = value;
				}
				break;
			}
		}
	}

	public void setListener(PositionAndRangeFragmentListener listener)
	{
		this.listener = listener;
	}
}
