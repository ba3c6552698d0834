/*
 * Shows one stored route's details (name, visibility, total distance and point count) and
 * estimates travel time and fuel from a cruising speed and a consumption picked in two spinners.
 * The route and its points are fetched from the application's route controller by id, cached in
 * fields, and fetched again when setRouteId changes the id. Spinner picks are saved as list
 * positions in shared preferences, and the estimate getters read those positions back to index the
 * spinner value arrays, so the spinners must exist before any estimate runs. Button actions are
 * handed, with the route id, to the registered RouteInfoListener.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.SettingsActivity;
import com.ralnoza.plan2nav.adapter.ObjectSpinnerAdapter;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.model.LabeledCode;
import com.ralnoza.plan2nav.model.LabeledValue;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.routecontroller.JRouteInfoVector;
import com.ralnoza.swig.routecontroller.JRouteLocationVector;
import com.ralnoza.swig.routecontroller.RouteInfo;

public class RouteInfosFragment extends BaseFragment {

	/**
	 * Callbacks the host implements; every button handler here does nothing while no listener is
	 * set.
	 */
	public interface RouteInfoListener {
		void onConfirmDelete(long routeId, String message);

		void onDeleteRoute(int routeId);

		void onSaveRoute(int routeId, String name, boolean visible);

		/**
		 * User wants to export a route to gpx file
		 */
		void onSaveRouteToGPX(int routeId, String name);

		void onShowRouteLocations(int routeId);

		void onShowRouteOnMap(int routeId, IndexedPosition selectedLoc);
	}

	/**
	 * Bundle key under which onSaveInstanceState keeps routeId across recreation.
	 */
	private static final String STATE_ROUTE_ID = "com.ralnoza.plan2nav.STATE_ROUTE_ID";
	private View mExportButton;

	RouteInfoListener listener;

	EditText mTNameValue;
	private TextView mRdistance;
	private TextView mREstTime;
	private TextView mREstFuel;
	private Button mRNbRouteLocations;
	CheckBox mTVisibilityCheckbox;
	TextView mTVisibilityValue;
	private View mDeleteButton;
	private View mShowButton;
	private Button mSaveButton;
	private ViewGroup mTNameLayout;
	private ViewGroup mTVisibilityLayout;
	/**
	 * Points of the shown route, loaded once by populateData and reset to null by setRouteId;
	 * while null, the distance reads as 0.
	 */
	JRouteLocationVector routeLocations;

	RouteInfo route;
	/**
	 * -1 means no route chosen yet, and onCreateView then skips populateData.
	 */
	private int routeId = -1;
	private Spinner mFuelConsSpinner;
	private Spinner mCruisingSpeedSpinner;
	/**
	 * Index i holds code i + 1, so a saved position of 9 means a speed of 10 in the user's speed
	 * unit.
	 */
	private LabeledCode[] cruisingSpeedValues;
	/**
	 * Index i holds 1.0 + 0.2 * i, from 1.0 at position 0 up to about 30.0 at position 145.
	 */
	private LabeledValue[] cruisingFuelValues;
	private static final int FUEL_CHOICES_COUNT = 146;
	private static final int SPEED_CHOICES_COUNT = 200;

	private void createFuelSpinner(final Context context) {
		cruisingFuelValues = new LabeledValue[FUEL_CHOICES_COUNT];

		// Starts one step below 1.0 because the step is added before each value is stored.
		double consIndice = 0.8;
		for (int i = 0; i < FUEL_CHOICES_COUNT; i++) {
			consIndice = consIndice + 0.2;
			cruisingFuelValues[i] = new LabeledValue(consIndice, UnitFormatUtil
					.formatFuelConsumption(context, consIndice));
		}
		ObjectSpinnerAdapter adapter = new ObjectSpinnerAdapter(context,
				cruisingFuelValues);
		mFuelConsSpinner.setAdapter(adapter);
		int lastIndice = SharedPrefsHelper.getLastFuelConsumption(context);
		// A saved position past the end of the list falls back to the first entry.
		if (lastIndice < cruisingFuelValues.length) {
			mFuelConsSpinner.setSelection(lastIndice);
		} else {
			mFuelConsSpinner.setSelection(0);
		}
		mFuelConsSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView parent, View view,
											   int position, long id) {
						// Stores the position, not the value; getFuelConsumption maps it back
						// through cruisingFuelValues.
						SharedPrefsHelper.setLastFuelConsumption(context,
								position);
						populateEstimations();
					}

					@Override
					public void onNothingSelected(AdapterView arg0) {
					}
				});
	}

	private void createSpeedSpinner(final Context context) {
		cruisingSpeedValues = new LabeledCode[SPEED_CHOICES_COUNT];

		// Speeds are whole numbers from 1 to 200, so getSpeed never returns 0 and the time
		// division never divides by zero.
		for (int i = 0; i < SPEED_CHOICES_COUNT; i++) {
			cruisingSpeedValues[i] = new LabeledCode(i + 1,
					UnitFormatUtil.formatSpeedValue(context, i + 1.0));
		}
		ObjectSpinnerAdapter adapter = new ObjectSpinnerAdapter(context,
				cruisingSpeedValues);
		mCruisingSpeedSpinner.setAdapter(adapter);
		int lastIndice = SharedPrefsHelper.getLastCruiseSpeed(context);
		// Same fallback as the fuel spinner: an out-of-range saved position selects the first
		// speed.
		if (lastIndice < cruisingSpeedValues.length) {
			mCruisingSpeedSpinner.setSelection(lastIndice);
		} else {
			mCruisingSpeedSpinner.setSelection(0);
		}
		mCruisingSpeedSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView parent, View view,
											   int position, long id) {
						// Stores the position; getSpeed turns it back into a speed through
						// cruisingSpeedValues.
						SharedPrefsHelper.setLastCruiseSpeed(context, position);
						populateEstimations();
					}

					@Override
					public void onNothingSelected(AdapterView arg0) {
					}
				});
	}

	/**
	 * Fetches the whole route list from the controller and returns the first entry whose id
	 * matches, or null when none matches or the fragment is detached.
	 */
	private RouteInfo findCorrectRoute(int id) {
		RouteInfo infos = null;

		Activity activity = getActivity();

		if (activity != null) {
			Plan2NavApplication app = (Plan2NavApplication) activity
					.getApplication();

			JRouteInfoVector list = new JRouteInfoVector();
			app.getRouteController().getRouteInfoList(list);

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getId() == id) {
					infos = list.get(i);
					break;
				}
			}
		}

		return infos;
	}

	/**
	 * Asks the controller to fill a new vector with the route's points; returns null when
	 * detached.
	 */
	private JRouteLocationVector getRoutePoints(RouteInfo info) {
		JRouteLocationVector infos = null;

		Activity activity = getActivity();

		if (activity != null) {
			Plan2NavApplication app = (Plan2NavApplication) activity
					.getApplication();

			infos = new JRouteLocationVector();
			app.getRouteController().getRouteLocationList(info.getId(), infos);
		}

		return infos;
	}

	/**
	 * Check the validity of the fields
	 */
	final boolean isValid(Context context) {
		boolean isValid = true;

		// An empty name puts an error message on the field and blocks saving.
		if (mTNameValue != null && TextUtils.isEmpty(mTNameValue.getText())) {
			mTNameValue.setError(context
					.getString(R.string.error_name_missing));
			isValid = false;
		} else {
			mTNameValue.setError(null);
		}

		return isValid;
	}

	/**
	 * Route and points are looked up only while they are null. Once loaded, they are kept until
	 * setRouteId names a route again.
	 */
	private void populateData() {
		// Does nothing while detached; onCreateView calls this again once the views exist.
		if (getActivity() != null) {
			if (route == null) {
				route = findCorrectRoute(routeId);
			}

			if (route != null) {
				if (routeLocations == null) {
					routeLocations = getRoutePoints(route);
				}

				mTNameValue.setText(route.getName());
				mRdistance.setText(UnitFormatUtil.formatDistance(getActivity(),
						getDistanceInMeters() / 1000.0));
				populateEstimations();
				// The point count is put in place of "%d" by text replacement rather than by
				// formatting.
				mRNbRouteLocations.setText(getString(R.string.route_route_points).replace("%d", ""+routeLocations.size()));

				if (route.isVisible()) {
					mTVisibilityCheckbox.setChecked(true);
				} else {
					mTVisibilityCheckbox.setChecked(false);
				}
			}
		}
	}

	/**
	 * Time is distance over speed; fuel is hourly consumption times that time in hours, rounded to
	 * two decimals and followed by the unit from settings.
	 */
	final void populateEstimations() {

		long estimatedTimeInSecond = getEstimationTime(getActivity(),
				getDistanceInMeters() / 1000.0, getSpeed());
		int[] HMS = AppUtil.toDaysHoursMinutesSeconds(estimatedTimeInSecond);
		// Days appear only when non-zero; for example, 500 s split into 0 days, 0 h, 8 m and 20 s
		// shows as 00h 08m 20s.
		if (HMS[0] > 0) {
			mREstTime.setText(String.format("%02d", HMS[0]) + " days "
					+ String.format("%02d", HMS[1]) + "h "
					+ String.format("%02d", HMS[2]) + "m "
					+ String.format("%02d", HMS[3]) + "s");
		} else {
			mREstTime.setText(String.format("%02d", HMS[1]) + "h "
					+ String.format("%02d", HMS[2]) + "m "
					+ String.format("%02d", HMS[3]) + "s");
		}

		double timeInHours = estimatedTimeInSecond / 3600.0;

		// The cast applies before the division, so the division is done in double: 3.456 becomes
		// 345.6, rounds to 346, and gives 3.46.
		double roundOff = (double) Math.round((getEstimationFuel(getActivity(),
				getFuelConsumption(), timeInHours)) * 100) / 100;
		mREstFuel.setText(roundOff
				+ SharedPrefsHelper.getDefaultPrefs(getActivity()).getString(
				"settings_fuel_cons", SettingsActivity.DEFAULT_FUEL_CONS_UNIT));
	}

	@Override
	public void deleteConfirmed(long routeId) {
		// Acts only when the confirmed id is the route currently shown, so a confirmation for
		// another route deletes nothing.
		if (route != null && route.getId() == routeId && listener != null) {
			listener.onDeleteRoute(route.getId());
		}
	}

	/**
	 * Sums Location.distanceTo between each pair of consecutive points; with fewer than two points
	 * the loop does not run and the result is 0.
	 */
	public double getDistanceInMeters() {

		double distanceInMeter = 0;
		if (routeLocations == null) {
			return distanceInMeter;
		}
		for (int i = 0; i < routeLocations.size() - 1; i++) {
			Location a = new Location("");
			a.setLatitude(routeLocations.get(i).getLatitude());
			a.setLongitude(routeLocations.get(i).getLongitude());

			Location b = new Location("");
			b.setLatitude(routeLocations.get(i + 1).getLatitude());
			b.setLongitude(routeLocations.get(i + 1).getLongitude());

			distanceInMeter = distanceInMeter + a.distanceTo(b);
		}

		return distanceInMeter;

	}

	public double getEstimationFuel(Context context, double fuelConsumption,
									double hours) {
		double fuelUsed = fuelConsumption * hours;
		return fuelUsed;
	}

	public long getEstimationTime(Context context, double distanceInKm,
								  double speedInMeterPerSecond) {

		// The stored unit decides how the spinner number converts to metres per second; a value
		// that matches none of the branches leaves the number as metres per second.
		String speedtype = SharedPrefsHelper.getDefaultPrefs(context)
				.getString("settings_speed", "m/s");

		if (speedtype.equals("LMCS::e_SpeedUnitKilometersPerHour")) {
			// Example: 36 km/h gives 36 * 1000 / 3600 = 10 m/s.
			speedInMeterPerSecond = speedInMeterPerSecond * 1000 / 3600;

		}

		else if (speedtype.equals("LMCS::e_SpeedUnitMilesPerHour")) {
			speedInMeterPerSecond = speedInMeterPerSecond * 0.44704;
		}

		else if (speedtype.equals("LMCS::e_SpeedUnitKnots")) {
			speedInMeterPerSecond = speedInMeterPerSecond * 0.514444444;
		}

		// The distance is given in km whatever the display unit.
		distanceInKm = distanceInKm * 1000;

		// Example: 5 km at 10 m/s gives 5000 / 10 = 500 seconds, cut to a whole number by the
		// cast.
		double travelTimeInSeconds = distanceInKm / speedInMeterPerSecond;

		return (long) travelTimeInSeconds;
	}

	/**
	 * Reads the saved position rather than the spinner itself, so cruisingFuelValues must already
	 * be built.
	 */
	public double getFuelConsumption() {

		return cruisingFuelValues[SharedPrefsHelper
				.getLastFuelConsumption(getActivity())].getValue();
	}

	/**
	 * Returns the code, that is the saved speed position plus one.
	 */
	public double getSpeed() {
		return cruisingSpeedValues[SharedPrefsHelper
				.getLastCruiseSpeed(getActivity())].getCode();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		final View retValue = inflater.inflate(R.layout.routeinfo_fragment,
				null);

		mTNameValue = (EditText) retValue
				.findViewById(R.id.text_routeinfo_name);
		mTNameLayout = (ViewGroup) retValue
				.findViewById(R.id.layout_routeinfo_name);
		mRdistance = (TextView) retValue
				.findViewById(R.id.text_routeinfo_distance_value);
		mREstTime = (TextView) retValue
				.findViewById(R.id.text_routeinfo_time_value);
		mREstFuel = (TextView) retValue
				.findViewById(R.id.text_routeinfo_fuel_value);

		mTVisibilityCheckbox = (CheckBox) retValue
				.findViewById(R.id.checkbox_routeinfo_visibility);
		mTVisibilityValue = (TextView) retValue
				.findViewById(R.id.text_routeinfo_visibility);

		mTVisibilityLayout = (ViewGroup) retValue
				.findViewById(R.id.layout_routeinfo_visibility);
		mTVisibilityCheckbox
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
												 boolean isChecked) {
						mTVisibilityValue
								.setText(isChecked ? R.string.route_is_visible
										: R.string.route_is_not_visible);
					}
				});

		mSaveButton = (Button) retValue
				.findViewById(R.id.button_routeinfo_save);
		mExportButton = retValue.findViewById(R.id.button_routeinfo_save_gpx);
		mDeleteButton = retValue
				.findViewById(R.id.button_routeinfo_delete);
		mShowButton = retValue.findViewById(R.id.button_routeinfo_show);
		mRNbRouteLocations = (Button) retValue
				.findViewById(R.id.button_routeinfo_points);

		mFuelConsSpinner = (Spinner) retValue
				.findViewById(R.id.spinner_routeinfo_fuel);
		mCruisingSpeedSpinner = (Spinner) retValue
				.findViewById(R.id.spinner_routeinfo_speed);
		// The spinners are built before populateData below because the estimates index their value
		// arrays.
		createFuelSpinner(getActivity());
		createSpeedSpinner(getActivity());

		mSaveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Saving requires a non-empty name; these handlers dereference route, so a route
				// must have been loaded before any button is pressed.
				if (listener != null && isValid(getActivity())) {
					listener.onSaveRoute(route.getId(), mTNameValue.getText()
							.toString(), mTVisibilityCheckbox.isChecked());
				}
			}
		});


		mExportButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onSaveRouteToGPX(route.getId(), mTNameValue.getText()
							.toString());
				}
			}
		});

		mDeleteButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onConfirmDelete(route.getId(), getResources()
							.getString(R.string.confirm_route_delete));
				}
			}
		});

		mShowButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					// The map centre is the plain average of the first and last point coordinates;
					// for example, latitudes 10 and 20 give 15.
					IndexedPosition middle = new IndexedPosition(
							(routeLocations.get(0).getLatitude() + routeLocations
									.get(routeLocations.size() - 1)
									.getLatitude()) / 2.0,
							(routeLocations.get(0).getLongitude() + routeLocations
									.get(routeLocations.size() - 1)
									.getLongitude()) / 2.0);
					listener.onShowRouteOnMap(route.getId(), middle);
				}
			}
		});

		mRNbRouteLocations.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onShowRouteLocations(route.getId());
				}
			}
		});

		mTVisibilityLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flipping the checkbox fires its change listener, which updates the visibility
				// text.
				mTVisibilityCheckbox.setChecked(!mTVisibilityCheckbox
						.isChecked());
			}
		});

		mTNameLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTNameValue.requestFocus();
				if (getActivity() != null) {
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					// SHOW_IMPLICIT requests the soft keyboard for the name field without forcing
					// it.
					imm.showSoftInput(mTNameValue, InputMethodManager.SHOW_IMPLICIT);
				}
			}
		});


		if (savedInstanceState != null) {
			// After recreation the id comes from the bundle, and populateData reloads the route
			// because route starts as null in the new instance.
			routeId = savedInstanceState.getInt(STATE_ROUTE_ID);
		}
		if (routeId != -1) {
			populateData();
		}

		return retValue;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_ROUTE_ID, routeId);
	}

	public void setListener(RouteInfoListener listener) {
		this.listener = listener;
	}

	/**
	 * Clears the cached route and points so populateData fetches both again for the new id; while
	 * detached, the load waits for onCreateView.
	 */
	public void setRouteId(int routeId) {
		this.routeId = routeId;
		route = null;
		routeLocations = null;
		if (getActivity() != null) {
			populateData();
		}
	}

	/**
	 * Rebuild the fuel and speed spinners and the estimations with the current unit settings
	 */
	public void updateCoordFormat() {
		// Rebuilding the spinners recreates their labels in the current units and restores the
		// saved positions; the estimates are then recomputed.
		final Activity activity = getActivity();

		if (activity != null) {
			createFuelSpinner(activity);
			createSpeedSpinner(activity);
			populateEstimations();
		}
	}
}
