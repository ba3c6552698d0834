/*
 * Lets the user build a latitude or longitude from a column of wheels and shows the result as
 * text. initControls reads the coordinate format preference, sizes and fills the label arrays,
 * wires the wheels to a shared change listener and redraws the preview; each wheel change rebuilds
 * the preview by concatenating the labels at the current wheel positions. The pick action hands
 * that preview text and coordType to the listener set through setListener. coordType, the format
 * preference, the arrays and the wheel fields are shared state rebuilt by initControls, so it must
 * run before restoreSavedValues or updateCoordPreview touch the wheels.
 */
package com.ralnoza.plan2nav.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.plan2nav.utils.thirdparty.wheel.widget.WheelView;
import com.ralnoza.plan2nav.utils.thirdparty.wheel.widget.adapters.ArrayWheelAdapter;
import com.ralnoza.plan2nav.utils.thirdparty.wheel.widget.adapters.NumericWheelAdapter;
import com.ralnoza.plan2nav.utils.thirdparty.wheel.widget.OnWheelChangedListener;

public class CoordPickerFragment extends BaseFragment
{
	public interface CoordPickerFragmentListener
	{
		public void onCoordPicked(String coordString, int coordType);
	}

	/**
	 * Set only through setListener; while null, the pick action does nothing.
	 */
	CoordPickerFragmentListener listener;

	private final String KEY_COORD_WE_ID = "key_coord_we";
	private final String KEY_COORD_DEGREE = "key_coord_degree";
	private final String KEY_COORD_MIN_1 = "key_coord_min1";
	private final String KEY_COORD_MIN_2 = "key_coord_min2";
	private final String KEY_COORD_FRAC_1 = "key_coord_frac1";
	private final String KEY_COORD_FRAC_2 = "key_coord_frac2";
	private final String KEY_COORD_FRAC_3 = "key_coord_frac3";
	private final String KEY_COORD_TYPE = "key_coord_type";
	private WheelView mSpecifierView, mMin2View, mFrac1View, mFrac2View, mFrac3View, mMinView, mDegreeView;

	TextView textCoordPreview;

	/**
	 * 0 selects latitude (N/S labels, degrees 0 to 79), any other value longitude (W/E labels,
	 * degrees 0 to 179); it also sets the zero-padding width of the degree labels.
	 */
	int coordType;

	private OnWheelChangedListener mOnWheelChangeListener;
	private String[] degreeArray;
	private String[] min1Array;
	private String[] min2Array;
	private String[] frac2Array;
	private String[] frac3Array;

	// Type 0 is latitude (N/S), anything else longitude (W/E)
	private String[] getSpecifierData(Context context, int coordType)
	{
		String[] specifierData;
		if (coordType == 0)
		{
			specifierData = new String[] { context.getString(R.string.coord_specifier_n), context.getString(R.string.coord_specifier_s) };
		}
		else
		{
			specifierData = new String[] { context.getString(R.string.coord_specifier_w), context.getString(R.string.coord_specifier_e) };
		}

		return specifierData;
	}

	/**
	 * One of "DD.dddd", "DD:MM:SS" or "DD:MM.mmmm", reread from the "settings_coordinates"
	 * preference on each initControls call; it decides which wheels show, which label arrays are
	 * filled and how the preview is assembled.
	 */
	private String coordPreference;
	private String coordString;

	private void initControls(View view)
	{
		// Also called from setCoordInfo and updateCoordFormat, which can run before the view
		// exists or after the fragment is detached; both cases return without touching the wheels.
		if (view == null) return;
		final FragmentActivity context = getActivity();
		if (context == null) return;
		SharedPreferences prefs = SharedPrefsHelper.getDefaultPrefs(getActivity());
		coordPreference = prefs.getString("settings_coordinates", "DD.dddd");

		// Arrays are sized here but filled in setUpSpinners, so they must be allocated first;
		// coordType must already be set because it fixes the degree count.
		final int degreeSize = coordType == 0 ? 80 : 180;
		degreeArray = new String[degreeSize];
		// min1Array is filled and shown only in "DD:MM.mmmm", where the first minute wheel covers
		// whole minutes 00 to 59; the other formats use a plain 0 to 9 digit wheel there.
		min1Array = new String[coordPreference.equals("DD:MM.mmmm") ? 60 : 10];
		min2Array = new String[10];
		frac2Array = new String[10];
		frac3Array = new String[10];

		mOnWheelChangeListener = new OnWheelChangedListener()
		{
			public void onChanged(WheelView wheel, int oldValue, int newValue)
			{
				updateCoordPreview(context);
			}
		};
		setUpSpinners(context, view);
		// Draws the preview once for the starting positions, since no wheel change has fired yet.
		updateCoordPreview(context);

		// The picked value is the preview string itself, so any change to label formatting changes
		// what the listener receives.
		view.findViewById(R.id.text_coordpicker_pick).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
				{
					listener.onCoordPicked(textCoordPreview.getText().toString(), coordType);
				}
			}
		});
	}

	private void restoreSavedValues(Bundle savedInstanceState)
	{
		// Must follow initControls, which assigns the wheel fields and their adapters; the indices
		// come from onSaveInstanceState under the same keys.
		if (savedInstanceState != null)
		{
			mSpecifierView.setCurrentItem(savedInstanceState.getInt(KEY_COORD_WE_ID));
			mDegreeView.setCurrentItem(savedInstanceState.getInt(KEY_COORD_DEGREE));
			mMinView.setCurrentItem(savedInstanceState.getInt(KEY_COORD_MIN_1));
			mMin2View.setCurrentItem(savedInstanceState.getInt(KEY_COORD_MIN_2));
			mFrac1View.setCurrentItem(savedInstanceState.getInt(KEY_COORD_FRAC_1));
			mFrac2View.setCurrentItem(savedInstanceState.getInt(KEY_COORD_FRAC_2));
			mFrac3View.setCurrentItem(savedInstanceState.getInt(KEY_COORD_FRAC_3));
		}
	}

	private void setUpSpinners(Context context, View view)
	{
		mSpecifierView = (WheelView) view.findViewById(R.id.wheel_coordpicker_we);
		mDegreeView = (WheelView) view.findViewById(R.id.wheel_coordpicker_degree);
		mMinView = (WheelView) view.findViewById(R.id.wheel_coordpicker_minutes1);
		mMin2View = (WheelView) view.findViewById(R.id.wheel_coordpicker_minutes2);
		mFrac1View = (WheelView) view.findViewById(R.id.wheel_coordpicker_frac1);
		// In "DD:MM:SS" this digit wheel is hidden and updateCoordPreview leaves it out, so the
		// display and the text stay in step.
		if (coordPreference.equals("DD:MM:SS"))
		{
			mFrac1View.setVisibility(View.GONE);
		}
		mFrac2View = (WheelView) view.findViewById(R.id.wheel_coordpicker_frac2);

		mFrac3View = (WheelView) view.findViewById(R.id.wheel_coordpicker_frac3);
		// In "DD.dddd" only four digits follow the degrees, so the last wheel is hidden and left
		// out of the preview.
		if (coordPreference.equals("DD.dddd"))
		{
			mFrac3View.setVisibility(View.GONE);
		}

		mSpecifierView.addChangingListener(mOnWheelChangeListener);
		mDegreeView.addChangingListener(mOnWheelChangeListener);
		mMinView.addChangingListener(mOnWheelChangeListener);
		mMin2View.addChangingListener(mOnWheelChangeListener);
		mFrac1View.addChangingListener(mOnWheelChangeListener);
		mFrac2View.addChangingListener(mOnWheelChangeListener);
		mFrac3View.addChangingListener(mOnWheelChangeListener);

		ArrayWheelAdapter northSouthDataAdapter = new ArrayWheelAdapter(context, getSpecifierData(context, coordType));
		northSouthDataAdapter.setItemResource(R.layout.wheel_text_item);
		northSouthDataAdapter.setItemTextResource(R.id.text);
		mSpecifierView.setViewAdapter(northSouthDataAdapter);
		// Resets the hemisphere wheel on each rebuild; saved state, when present, overrides it
		// afterwards.
		mSpecifierView.setCurrentItem(0);

		// Example for "DD.dddd" with coordType 0: degree 7 gives "07." and digit wheels at 1, 2,
		// 3, 4 give the N/S label followed by "07.1234"; with any other coordType the degree label
		// is "007." instead.
		if (coordPreference.equals("DD.dddd"))
		{
			for (int i = 0; i < min2Array.length; i++)
			{
				min2Array[i] = String.format("%01d", i);
				frac2Array[i] = String.format("%01d", i);
			}

			for (int j = 0; j < degreeArray.length; j++)
			{
				degreeArray[j] = String.format("%0" + (coordType == 0 ? "2" : "3") + "d", j) + ".";
			}
		}
		else if (coordPreference.equals("DD:MM:SS"))
		{
			// Example: degree 45 and wheels at 1, 2, 3, 4 give "45" plus the degree symbol, then
			// "1", "2'", "3" and "4" with a double quote, reading as 45 degrees 12 minutes 34
			// seconds.
			for (int i = 0; i < min2Array.length; i++)
			{
				min2Array[i] = String.format("%01d", i) + "'";
				frac2Array[i] = String.format("%01d", i);
				frac3Array[i] = String.format("%01d", i) + "\"";
			}

			for (int j = 0; j < degreeArray.length; j++)
				degreeArray[j] = String.format("%0" + (coordType == 0 ? "2" : "3") + "d", j) + getString(R.string.activity_positionandrange_degree_symbol);
		}
		else if (coordPreference.equals("DD:MM.mmmm"))
		{
			// Example: degree 45, first minute wheel at 12 and the others at 3, 4, 5, 6 give "45"
			// plus the degree symbol, "12.", then "3456'", a minutes value with four decimals.
			for (int i = 0; i < min2Array.length; i++)
			{
				min2Array[i] = String.format("%01d", i);
				frac2Array[i] = String.format("%01d", i);
				frac3Array[i] = String.format("%01d", i) + "'";
			}

			for (int j = 0; j < min1Array.length; j++)
			{
				min1Array[j] = String.format("%02d", j) + ".";
			}

			for (int j = 0; j < degreeArray.length; j++)
			{
				degreeArray[j] = String.format("%0" + (coordType == 0 ? "2" : "3") + "d", j) + getString(R.string.activity_positionandrange_degree_symbol);
			}

		}

		ArrayWheelAdapter degreeDataAdapter = new ArrayWheelAdapter(context, degreeArray);
		degreeDataAdapter.setItemResource(R.layout.wheel_text_item);
		degreeDataAdapter.setItemTextResource(R.id.text);
		mDegreeView.setViewAdapter(degreeDataAdapter);

		if (coordPreference.equals("DD:MM.mmmm"))
		{
			ArrayWheelAdapter minuteListDataAdapter1 = new ArrayWheelAdapter(context, min1Array);
			mMinView.setViewAdapter(minuteListDataAdapter1);
			minuteListDataAdapter1.setItemResource(R.layout.wheel_text_item);
			minuteListDataAdapter1.setItemTextResource(R.id.text);
		}
		else
		{
			// The preview uses this wheel's index as the digit, which matches because items 0 to 9
			// sit at indices 0 to 9.
			NumericWheelAdapter minuteListDataAdapter0 = new NumericWheelAdapter(context, 0, 9);
			mMinView.setViewAdapter(minuteListDataAdapter0);
			minuteListDataAdapter0.setItemResource(R.layout.wheel_text_item);
			minuteListDataAdapter0.setItemTextResource(R.id.text);
		}

		ArrayWheelAdapter minuteListDataAdapter2 = new ArrayWheelAdapter(context, min2Array);
		minuteListDataAdapter2.setItemResource(R.layout.wheel_text_item);
		minuteListDataAdapter2.setItemTextResource(R.id.text);
		mMin2View.setViewAdapter(minuteListDataAdapter2);

		// Same index-as-digit rule as the first minute wheel; in "DD:MM:SS" it is hidden and its
		// value ignored.
		NumericWheelAdapter factionalListDataAdapter1 = new NumericWheelAdapter(context, 0, 9);
		factionalListDataAdapter1.setItemResource(R.layout.wheel_text_item);
		factionalListDataAdapter1.setItemTextResource(R.id.text);
		mFrac1View.setViewAdapter(factionalListDataAdapter1);

		ArrayWheelAdapter factionalListDataAdapter2 = new ArrayWheelAdapter(context, frac2Array);
		factionalListDataAdapter2.setItemResource(R.layout.wheel_text_item);
		factionalListDataAdapter2.setItemTextResource(R.id.text);
		mFrac2View.setViewAdapter(factionalListDataAdapter2);

		ArrayWheelAdapter factionalListDataAdapter3 = new ArrayWheelAdapter(context, frac3Array);
		factionalListDataAdapter3.setItemResource(R.layout.wheel_text_item);
		factionalListDataAdapter3.setItemTextResource(R.id.text);
		mFrac3View.setViewAdapter(factionalListDataAdapter3);
	}

	final void updateCoordPreview(Context context)
	{
		if (context == null) return;
		// Each label is looked up by wheel index, so the arrays must have been filled for the
		// current format and coordType before any wheel change fires.
		String degree = degreeArray[mDegreeView.getCurrentItem()];
		String minutes1 = coordPreference.equals("DD:MM.mmmm") ? min1Array[mMinView.getCurrentItem()] : Integer.toString(mMinView.getCurrentItem());
		String minutes2 = min2Array[mMin2View.getCurrentItem()];
		String fraction1 = coordPreference.equals("DD:MM:SS") ? "" : "" + mFrac1View.getCurrentItem();
		String fraction2 = frac2Array[mFrac2View.getCurrentItem()];
		String fraction3 = coordPreference.equals("DD.dddd") ? "" : frac3Array[mFrac3View.getCurrentItem()];
		// The labels are read again from resources on each update, giving the same two strings
		// setUpSpinners put on the specifier wheel.
		String[] specifierData = getSpecifierData(context, coordType);
		textCoordPreview.setText(specifierData[mSpecifierView.getCurrentItem()] + degree + minutes1 + minutes2 + fraction1 + fraction2 + fraction3);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		View view = inflater.inflate(R.layout.coord_picker_fragment, null);
		textCoordPreview = (TextView) view.findViewById(R.id.text_coordpicker_preview);

		// coordType is restored before initControls because it decides the degree array size and
		// labels; without it a recreated longitude picker would come back as latitude.
		if (savedInstanceState != null)
		{
			coordType = savedInstanceState.getInt(KEY_COORD_TYPE);
		}

		initControls(view);
		restoreSavedValues(savedInstanceState);

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Only wheel indices are saved, not labels; restoreSavedValues reapplies them after the
		// arrays are rebuilt from the current preference.
		outState.putInt(KEY_COORD_WE_ID, mSpecifierView.getCurrentItem());
		outState.putInt(KEY_COORD_DEGREE, mDegreeView.getCurrentItem());
		outState.putInt(KEY_COORD_MIN_1, mMinView.getCurrentItem());
		outState.putInt(KEY_COORD_MIN_2, mMin2View.getCurrentItem());
		outState.putInt(KEY_COORD_FRAC_1, mFrac1View.getCurrentItem());
		outState.putInt(KEY_COORD_FRAC_2, mFrac2View.getCurrentItem());
		outState.putInt(KEY_COORD_FRAC_3, mFrac3View.getCurrentItem());
		outState.putInt(KEY_COORD_TYPE, coordType);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Rebuilds the wheels for the new type, which resets the hemisphere wheel and regenerates the
	 * degree list; before the view exists only the fields change.
	 */
	public void setCoordInfo(String coordString, int coordinateType)
	{

		this.coordString = coordString;
		this.coordType = coordinateType;

		initControls(getView());
	}

	public void setListener(CoordPickerFragmentListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Call after the coordinate format preference changes; initControls rereads it and rebuilds
	 * arrays and adapters, doing nothing before the view exists.
	 */
	public void updateCoordFormat()
	{
		initControls(getView());
	}
}
