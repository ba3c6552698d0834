/*
 * Shows the details of whatever item the native info controller currently points at, and builds
 * one of several layouts from the DatabaseType it returns: a list of child entries, key/value
 * description rows, a multimedia image, a tide station with a graph and a date picker, or a
 * "nothing found" title. Navigation moves the application's info stack with advanceInfo and
 * backInfo, then rebuilds the same view hierarchy through initView. Tide data flows from the date
 * picker dialog into onTidalDatePicked, then to the controller via setTidalDate, and back out
 * through decorateTidalStationData. The isDST flag is shared state that sets the graph title, the
 * DST labels and the dialog's initial state, and it survives recreation through the saved instance
 * state. Locate and navigate clicks are sent to a DetailsFragmentListener when one has been set.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.DetailsActivity;
import com.ralnoza.plan2nav.activity.MultimediaActivity;
import com.ralnoza.plan2nav.activity.MultimediaActivityTablet;
import com.ralnoza.plan2nav.adapter.DatabaseElementAdapter;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.model.PredictionHolder;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.DialogFactory;
import com.ralnoza.plan2nav.util.ImageUtil;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.plan2nav.util.graph.GraphPoint;
import com.ralnoza.plan2nav.util.graph.GraphSeries;
import com.ralnoza.plan2nav.util.graph.GraphView;
import com.ralnoza.plan2nav.util.graph.LineGraphView;
import com.ralnoza.swig.databasecontroller.DatabaseElement;
import com.ralnoza.swig.databasecontroller.DatabaseElement.DatabaseType;
import com.ralnoza.swig.databasecontroller.InfoControllerInterface;
import com.ralnoza.swig.databasecontroller.JInfoVector;
import com.ralnoza.swig.databasecontroller.JPredictionVector;
import com.ralnoza.swig.databasecontroller.NavDateTime_T;
import com.ralnoza.swig.stringconverterutil.StringConverterUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Implements the tidal date dialog listener so that a picked date comes back to onTidalDatePicked,
 * tagged with the request code given when the dialog is shown.
 */
public class DetailsFragment extends BaseFragment implements
		TidalDateDialogFragment.TidalDateDialogFragmentListener {

	public static final boolean ENABLE_TIDE_GRAPH_TIMEZONE_CORRECTION = false;

	/**
	 * May be null. Every click handler checks it, so clicks made before setListener is called do
	 * nothing.
	 */
	protected DetailsFragmentListener listener;
	/**
	 * Set in onCreateView before linkController runs, because linkController reads the controller
	 * from it.
	 */
	protected Plan2NavApplication mApp;

	/**
	 * All controller queries go through this reference. previousItem, canGoBack, rewind and
	 * initTidalDate skip their work while it is null.
	 */
	private InfoControllerInterface mInfoController;

	/**
	 * These tide views are cached by initView so that updateTidalDate can refresh them later,
	 * after the dialog returns, without a view argument.
	 */
	private TextView mTextTidalDate;
	private TextView textTidalDST;
	private ViewGroup mLayoutTidal;

	private View mSeparatorTide;
	private LinearLayout mButtonTidalLayout;
	
	/**
	 * Bundle key under which onSaveInstanceState stores isDST and onCreateView restores it.
	 */
	private static final String STATE_IS_DST = "com.ralnoza.plan2nav.fragment.STATE_IS_DST";
	/**
	 * Passed to the dialog and checked in onTidalDatePicked, so results carrying any other request
	 * code are ignored.
	 */
	private static final int REQUEST_CODE_TIDAL_DATE = 1;
	
	private static final String TAG_FRAGMENT_TIDAL_DATE = "com.ralnoza.plan2nav.TAG_FRAGMENT_TIDAL_DATE";
	/**
	 * Written by getInitialTidalDate, convertTidalDateForController, setTidalDate and the state
	 * restore. Read when choosing the graph title, building the DST label and formatting tide
	 * times, and passed to the date dialog.
	 */
	boolean isDST;

	public DetailsFragment() {
	}

	public static DetailsFragment newInstance() {
		return new DetailsFragment();
	}

	/**
	 * Only used in the branch for non-list elements; a CategoriesFragment instance keeps its
	 * toolbar and locate/navigate buttons hidden there.
	 */
	protected boolean allowActionButtons() {
		return !(this instanceof CategoriesFragment);
	}

	/**
	 * Falls back to the custom-location string when the element is null or its name is empty, so a
	 * position handed to the listener always carries a name.
	 */
	final String getElementOrGenericName(DatabaseElement element) {
		return element != null && !TextUtils.isEmpty(element.getName()) ? element
				.getName() : getString(R.string.text_custom_location);
	}

	/**
	 * An element with an empty latitude falls back to the controller's own latitude, which is the
	 * point the list was opened for.
	 */
	protected String getElementOrControllerLatitude(DatabaseElement element) {
		return element != null && !TextUtils.isEmpty(element.getLatitude()) ? element
				.getLatitude() : getControllerLatitude();
	}

	protected String getElementOrControllerLongitude(DatabaseElement element) {
		return element != null && !TextUtils.isEmpty(element.getLongitude()) ? element
				.getLongitude() : getControllerLongitude();
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater
	 * , android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// isDST is restored before initView runs, so the first graph title and DST label already
		// match the saved state.
		if (savedInstanceState != null) {
			isDST = savedInstanceState.getBoolean(STATE_IS_DST);
		}
		// Inflated without a parent; the fragment framework attaches the returned view itself.
		View v = inflater.inflate(R.layout.details_fragment, null);
		mApp = (Plan2NavApplication) getActivity().getApplication();

		ImageButton btnClose = (ImageButton) v
				.findViewById(R.id.details_btn_close);

		// The close button only appears when the fragment fills a DetailsActivity. Closing rewinds
		// the info stack to its root before the activity finishes.
		if (getActivity() instanceof DetailsActivity) {
			btnClose.setVisibility(View.VISIBLE);
			btnClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rewind();
					getActivity().finish();
				}
			});
		} else {
			btnClose.setVisibility(View.INVISIBLE);
		}

		// Must run before initView, because initView reads the element through the controller
		// reference that this call sets.
		linkController();
		// isFirstRun is true only when there is no saved state. Today's tidal date is therefore
		// pushed to the controller on a fresh start, but not on recreation, which keeps a date the
		// user picked.
		initView(v, savedInstanceState == null);

		return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Entry point used by navigation and reload. It passes false so that rebuilding the view never
	 * resets the tidal date.
	 */
	protected void initView(View v) {
		initView(v, false);
	}

	private void initView(View v, boolean isFirstRun) {

		Activity activity = getActivity();
		// Returns without changes when the fragment is detached, because inflating rows and
		// reading strings need an activity.
		if (activity == null) {
			return;
		}

		TextView textTitle = (TextView) v.findViewById(R.id.text_details_title);
		TextView textSubtitle = (TextView) v
				.findViewById(R.id.text_details_subtitle);
		Button buttonLocate = (Button) v.findViewById(R.id.button_details_locate);
		Button buttonNavigate = (Button) v
				.findViewById(R.id.button_details_navigate);
		ListView listDetailsPrimaryContent = (ListView) v
				.findViewById(R.id.list_details_primary_content);
		ScrollView scrollDetailsSecondaryContent = (ScrollView) v
				.findViewById(R.id.layout_details_secondary_content);
		final LinearLayout layoutDetailsInfoItems = (LinearLayout) v
				.findViewById(R.id.layout_details_infoitems);
		ImageView imageDetailsMultimedia = (ImageView) v.findViewById(R.id.image_details_multimedia);
		RelativeLayout layoutDetailsToolbar = (RelativeLayout) v
				.findViewById(R.id.layout_details_toolbar);
		mTextTidalDate = (TextView) v.findViewById(R.id.button_details_tide_pickdate);
		textTidalDST = (TextView) v.findViewById(R.id.text_details_tide_pickdate_dst);
		mLayoutTidal = (ViewGroup) v.findViewById(R.id.layout_details_tide_graph);
		mSeparatorTide = (View) v.findViewById(R.id.separator_button_details_tide_pickdate);
		mButtonTidalLayout = (LinearLayout) v.findViewById(R.id.linear_tide_date_picker);

		// Both objects are empty containers that the controller fills as out-parameters; the
		// returned type decides which layout branch runs.
		final DatabaseElement element = new DatabaseElement();
		JInfoVector vector = new JInfoVector();

		final DatabaseType elementType = getControllerElements(element, vector);

		DatabaseElementAdapter adapter = new DatabaseElementAdapter(activity, element, vector, true);

		// Everything optional is reset first because initView runs again on the same view
		// hierarchy after each navigation step; otherwise rows and tide controls from the previous
		// item would remain.
		layoutDetailsInfoItems.removeAllViews();
		layoutDetailsInfoItems.setVisibility(View.VISIBLE);
		mTextTidalDate.setVisibility(View.GONE);
		mButtonTidalLayout.setVisibility(View.GONE);
		mLayoutTidal.setVisibility(View.GONE);
		mSeparatorTide.setVisibility(View.GONE);
		// During the first call from onCreateView, getView still returns null, so showProgress
		// does nothing then; it only takes effect on later rebuilds.
		showProgress(false);

		if (isFirstRun) {
			initTidalDate();
		}

		// For ListNoFather the title is generic, and the subtitle shows the controller's
		// coordinates rather than any element's.
		if (elementType == DatabaseType.ListNoFather) {
			scrollDetailsSecondaryContent.setVisibility(View.GONE);
			imageDetailsMultimedia.setVisibility(View.GONE);
			listDetailsPrimaryContent.setVisibility(View.VISIBLE);
			textTitle.setVisibility(View.VISIBLE);
			textSubtitle.setVisibility(View.VISIBLE);

			// NearbyFragment instances show the search title; every other instance shows the
			// details title.
			textTitle.setText(this instanceof NearbyFragment ? activity
					.getString(R.string.search) : activity
					.getString(R.string.details));

			textSubtitle.setText(UnitFormatUtil.formatLatitude(
					getActivity(),
					StringConverterUtil.parseLatitude(getControllerLatitude()))
					+ " "
					+ UnitFormatUtil.formatLongitude(getActivity(),
							StringConverterUtil
									.parseLongitude(getControllerLongitude())));

			setupMainList(listDetailsPrimaryContent, vector, adapter);

			layoutDetailsToolbar.setVisibility(View.VISIBLE);
			buttonLocate.setVisibility(View.VISIBLE);
			buttonNavigate.setVisibility(View.VISIBLE);

			// Unlike the branch for non-list elements, these handlers use the fallback helpers,
			// because in this branch the element may carry no name or coordinates.
			buttonLocate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						IndexedPosition pos = new IndexedPosition(
								StringConverterUtil
										.parseLatitude(getElementOrControllerLatitude(element)),
								StringConverterUtil
										.parseLongitude(getElementOrControllerLongitude(element)), 1);
						pos.setName(getElementOrGenericName(element));
						listener.onDetailsLocate(pos);
					}
				}
			});

			buttonNavigate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						IndexedPosition pos = new IndexedPosition(
								StringConverterUtil
										.parseLatitude(getElementOrControllerLatitude(element)),
								StringConverterUtil
										.parseLongitude(getElementOrControllerLongitude(element)), 1);
						pos.setName(getElementOrGenericName(element));
						listener.onDetailsNavigate(pos);
					}
				}
			});
		} else if (elementType != null) {
			textTitle.setVisibility(View.VISIBLE);
			textSubtitle.setVisibility(View.VISIBLE);

			textTitle.setText(element.getName());
			textSubtitle.setText(UnitFormatUtil.formatLatitude(
					getActivity(),
					StringConverterUtil.parseLatitude(element.getLatitude()))
					+ " "
					+ UnitFormatUtil.formatLongitude(
							getActivity(),
							StringConverterUtil.parseLongitude(element
									.getLongitude())));

			if (allowActionButtons()) {
				layoutDetailsToolbar.setVisibility(View.VISIBLE);
				buttonLocate.setVisibility(View.VISIBLE);
				buttonNavigate.setVisibility(View.VISIBLE);

				buttonLocate.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							IndexedPosition pos = new IndexedPosition(
									StringConverterUtil.parseLatitude(element
											.getLatitude()),
									StringConverterUtil.parseLongitude(element
											.getLongitude()), 1);
							pos.setName(element.getName());
							listener.onDetailsLocate(pos);
						}
					}
				});
				buttonNavigate.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							IndexedPosition pos = new IndexedPosition(
									StringConverterUtil.parseLatitude(element
											.getLatitude()),
									StringConverterUtil.parseLongitude(element
											.getLongitude()), 1);
							pos.setName(element.getName());
							listener.onDetailsNavigate(pos);
						}
					}
				});
			}

			// The current element is put at the front of the adapter, so it appears above its
			// children in the list.
			if (elementType == DatabaseType.List) {
				imageDetailsMultimedia.setVisibility(View.GONE);
				listDetailsPrimaryContent.setVisibility(View.VISIBLE);
				layoutDetailsInfoItems.setVisibility(View.VISIBLE);
				scrollDetailsSecondaryContent.setVisibility(View.VISIBLE);
				
				adapter.prependElement(element);
				setupMainList(listDetailsPrimaryContent, vector, adapter);

			} else if (elementType == DatabaseType.Description) {
				listDetailsPrimaryContent.setVisibility(View.GONE);
				imageDetailsMultimedia.setVisibility(View.GONE);
				layoutDetailsInfoItems.setVisibility(View.VISIBLE);
				scrollDetailsSecondaryContent.setVisibility(View.VISIBLE);

				setDetailObjectsValue(activity, element, layoutDetailsInfoItems);
				mLog.d("text view description:" + element.getDescription());
				
			} else if (elementType == DatabaseType.Multimedia) {
				listDetailsPrimaryContent.setVisibility(View.GONE);
				scrollDetailsSecondaryContent.setVisibility(View.GONE);
				layoutDetailsInfoItems.setVisibility(View.GONE);
				scrollDetailsSecondaryContent.setVisibility(View.GONE);
				imageDetailsMultimedia.setVisibility(View.VISIBLE);

				setDetailObjectsValue(activity, element, layoutDetailsInfoItems);
				Bitmap bitmap = ImageUtil.bitmapFromEntity(element.getImage());
				if (bitmap != null) {
					imageDetailsMultimedia.setImageBitmap(bitmap);
					imageDetailsMultimedia.setAdjustViewBounds(true);
					imageDetailsMultimedia.setVisibility(View.VISIBLE);
				} else
					imageDetailsMultimedia.setVisibility(View.INVISIBLE);
			} else if (elementType == DatabaseType.TideStream) {
				listDetailsPrimaryContent.setVisibility(View.GONE);
				imageDetailsMultimedia.setVisibility(View.GONE);
				layoutDetailsInfoItems.setVisibility(View.VISIBLE);
				scrollDetailsSecondaryContent.setVisibility(View.VISIBLE);

				setDetailObjectsValue(activity, element, layoutDetailsInfoItems);

				prepareTidalStationControls(mTextTidalDate, textTidalDST);
				decorateTidalStationData(activity, mLayoutTidal, layoutDetailsInfoItems);
			} else if (elementType == DatabaseType.None) {
				textTitle.setVisibility(View.VISIBLE);
				scrollDetailsSecondaryContent.setVisibility(View.GONE);
				layoutDetailsInfoItems.setVisibility(View.GONE);
				scrollDetailsSecondaryContent.setVisibility(View.GONE);
				textTitle.setText(R.string.nothing_found);

				layoutDetailsToolbar.setVisibility(View.GONE);
				buttonLocate.setVisibility(View.GONE);
				buttonNavigate.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Protected so that subclasses can link to a different controller; it runs before every
	 * controller wrapper below is used.
	 */
	protected void linkController() {
		mInfoController = mApp.getInfoController();
	}

	/**
	 * An item click passes the selected element's id to nextItem. The bounds check ignores
	 * positions past the end of the vector.
	 */
	private void setupMainList(ListView listView,
			final JInfoVector infoVector,
			DatabaseElementAdapter elementAdapter) {
		listView.setAdapter(elementAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (infoVector != null
						&& infoVector.size() > position) {
					final DatabaseElement selected = infoVector
							.get(position);
					if (selected != null) {
						final int selectedId = selected.getId();
						nextItem(selectedId);
					}
				}
			}
		});
	}

	/**
	 * These protected wrappers are the only places that query the controller for element data, so
	 * a subclass can replace the data source by overriding them.
	 */
	protected DatabaseType getControllerElements(DatabaseElement element,
			JInfoVector infoVector) {
		return mInfoController.getDatabaseElements(element, infoVector);
	}

	protected String getControllerLatitude() {
		return mInfoController.getLatitude();
	}

	protected String getControllerLongitude() {
		return mInfoController.getLongitude();
	}

	protected String getControllerTidalStation(JPredictionVector predictions) {
		return mInfoController.getTidalStation(predictions);
	}

	/**
	 * Reads the controller's current tidal date and passes it through convertTidalDateForUI before
	 * it is displayed or handed to the dialog.
	 */
	protected NavDateTime_T getTidalDate() {
		return convertTidalDateForUI(mInfoController.getTidalDate());
	}

	/**
	 * Records the device's current DST state in isDST as a side effect, then builds today's date
	 * with that flag.
	 */
	protected NavDateTime_T getInitialTidalDate() {
		mLog.d("getInitialTidalDate called, we are in zone " + localTimeZone);

		isDST = AppUtil.isDeviceUsingDaylightSavingTime();
		NavDateTime_T initial = AppUtil.createTidalDateForToday(isDST);
		return initial;	
	}

	/**
	 * This method is called before passing the date value to the controller.
	 */
	protected NavDateTime_T convertTidalDateForController(NavDateTime_T date, boolean isDST) {
		mLog.d("convertTidalDateForController called, we are in zone " + localTimeZone + ", ENABLE_TIDE_GRAPH_TIMEZONE_CORRECTION: " + ENABLE_TIDE_GRAPH_TIMEZONE_CORRECTION);
		this.isDST = isDST;
		NavDateTime_T convertedDate = date;
		
		convertedDate = AppUtil.applyDstOffset2(convertedDate, this.isDST);
		
		return convertedDate;
	}

	/**
	 * This method is called after date value is retrieved from the controller.
	 */
	protected NavDateTime_T convertTidalDateForUI(NavDateTime_T date) {
		mLog.d("convertTidalDateForUI called, we are in zone " + localTimeZone
				+ ", ENABLE_TIDE_GRAPH_TIMEZONE_CORRECTION: "
				+ ENABLE_TIDE_GRAPH_TIMEZONE_CORRECTION + ", TIDE_INFO_TIMEZONE: " + TIDE_INFO_TIMEZONE);

		NavDateTime_T convertedDate = date;

		return convertedDate;
	}

	/**
	 * Returns true only if it stepped back and rebuilt the view. A false result tells the caller
	 * the stack is already at its root, so it can handle the back press itself.
	 */
	public boolean previousItem() {
		boolean result = false;

		if (mInfoController != null && mApp.getInfoCount() > 0) {
			mApp.backInfo();
			initView(getView());
			result = true;
		}
		return result;
	}

	/**
	 * Uses the same condition as previousItem without changing any state, so callers can check
	 * before going back.
	 */
	public boolean canGoBack() {
		boolean result = false;

		if (mInfoController != null && mApp.getInfoCount() > 0) {
			result = true;
		}

		return result;
	}

	/**
	 * Rebuilds from the controller's current state without moving the info stack.
	 */
	public void reload() {
		mLog.d("reload() called for " + this.getClass().getSimpleName());
		initView(getView());
	}

	/**
	 * Loops until getInfoCount reaches zero, so it depends on each backInfo call lowering that
	 * count. It does not rebuild the view.
	 */
	public void rewind() {
		if (mInfoController != null && mApp.getInfoCount() > 0) {
			while (mApp.getInfoCount() > 0) {
				mApp.backInfo();
			}
		}
	}

	/**
	 * Moves the application's info stack forward to the chosen id, then rebuilds the view to show
	 * that item.
	 */
	protected void nextItem(int idx) {
		mApp.advanceInfo(idx);
		initView(getView());
	}

	public void setListener(DetailsFragmentListener listener) {
		this.listener = listener;
	}

	/**
	 * Refers to keys declared further down. This works because those keys are compile-time
	 * constant strings, which are inlined rather than read during class initialisation.
	 */
	private static final String[] TIME_VALUE_KEYS = new String[] {
			DetailsFragment.TIDE_KEY_SUN_RISE, DetailsFragment.TIDE_KEY_SUN_SET,
			DetailsFragment.TIDE_KEY_MOON_RISE, DetailsFragment.TIDE_KEY_MOON_SET,
			DetailsFragment.TIDE_KEY_TWILIGHT_START, DetailsFragment.TIDE_KEY_TWILIGHT_END };

	/**
	 * Spreads hour labels evenly over one day. With count 9, i*24/8 gives "0 h", "3 h" and so on
	 * up to "24 h". count must be at least 2, because with 1 the integer division by count-1
	 * throws ArithmeticException.
	 */
	private String[] createTimeLabels(int count) {
		String[] labels = new String[count];
		for (int i = 0; i < count; i++) {
			labels[i] = String.format("%d h", i * 24 / (count - 1));
		}
		return labels;
	}

	/**
	 * Does an exact match against the sunrise, sunset, moonrise, moonset and twilight keys; those
	 * values get DST-aware formatting in createExtraTideInfo.
	 */
	protected boolean isTimeValue(String name) {
		boolean result = false;
		for (String key : TIME_VALUE_KEYS) {
			if (TextUtils.equals(key, name)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * A 24-hour pattern that createExtraTideInfo passes to AppUtil.formatDstText, matching the
	 * HH:mm output of formatExtraTideInfoValue.
	 */
	private static final SimpleDateFormat TIME_VALUE_FORMAT_1 = new SimpleDateFormat(
			"HH:mm");

	private static final String TIDE_KEY_WATER_HIGH = "water_high";
	private static final String TIDE_KEY_WATER_LOW = "water_low";

	private static final String TIDE_KEY_DAY_LENGTH = "day_length";

	private static final String TIDE_KEY_SUN_RISE = "sun_rise";
	private static final String TIDE_KEY_SUN_SET = "sun_set";

	private static final String TIDE_KEY_MOON_RISE = "moon_rise";
	private static final String TIDE_KEY_MOON_SET = "moon_set";

	private static final String TIDE_KEY_TWILIGHT_START = "twilight_start";
	private static final String TIDE_KEY_TWILIGHT_END = "twilight_end";

	private static final String TIDE_INFO_ITEM_TAG = "com.ralnoza.plan2nav.TIDE_INFO_ITEM_TAG";
	/**
	 * Fallback value for localTimeZone, and also part of the hour offset applied to tide times.
	 */
	private static int TIDE_INFO_TIMEZONE = 0;
	/**
	 * Overwritten by parseTimeZone when a description has a "Time zone" section. It keeps its last
	 * value across items until another such section is parsed.
	 */
	private int localTimeZone = TIDE_INFO_TIMEZONE;

	/**
	 * Section keys with special handling in setDetailObjectsValue: the two height keys are
	 * skipped, Picture becomes clickable rows, and Time zone feeds localTimeZone.
	 */
	private static final String KEY_META_3D_HIGHT_METERS = "3d Height meters";
	private static final String KEY_META_3D_HIGHT = "3d Height";
	public static final String KEY_PICTURE = "Picture";
	private static String KEY_TIMEZONE = "Time zone";

	/**
	 * Chooses the format by key. Day length is wrapped in the x_h string. High and low water are
	 * parsed as doubles, fall back to 0.0 if they cannot be parsed, and are converted and
	 * formatted with 2 decimals. Time keys are parsed as "hh:mm", shifted through AppUtil.addHours
	 * by TIDE_INFO_TIMEZONE plus localTimeZone, and rewritten as 24-hour "HH:mm". Any other key is
	 * returned unchanged.
	 */
	private String formatExtraTideInfoValue(String key, String value) {
		if (TextUtils.equals(TIDE_KEY_DAY_LENGTH, key)) {
			value = getString(R.string.x_h, value);
		} else if (TextUtils.equals(TIDE_KEY_WATER_HIGH, key)
				|| TextUtils.equals(TIDE_KEY_WATER_LOW, key)) {
			double depth = 0.0;
			try {
				depth = Double.parseDouble(value);
			} catch (NumberFormatException ex) {
				mLog.error("formatExtraTideInfoValue", ex);
			}
			value = UnitFormatUtil
					.formatDepthConverted(getActivity(), depth, 2);
		} else if (TextUtils.equals(TIDE_KEY_SUN_RISE, key)
				|| TextUtils.equals(TIDE_KEY_SUN_SET, key)
				|| TextUtils.equals(TIDE_KEY_MOON_RISE, key)
				|| TextUtils.equals(TIDE_KEY_MOON_SET, key)
				|| TextUtils.equals(TIDE_KEY_TWILIGHT_START, key)
				|| TextUtils.equals(TIDE_KEY_TWILIGHT_END, key)) {
			SimpleDateFormat format0 = new SimpleDateFormat("hh:mm");
			SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
			Calendar cal = AppUtil.createCalendarForZone(localTimeZone);
			// If the text cannot be parsed, the calendar keeps the time that createCalendarForZone
			// gave it, and that time is still shifted and formatted.
			try {
				cal.setTimeInMillis(format0.parse(value).getTime());
			} catch (ParseException ex) {
				mLog.error("formatExtraTideInfoValue", ex);
			}
			AppUtil.addHours(TIDE_INFO_TIMEZONE + localTimeZone, cal);
			value = format1.format(cal.getTime());
		}
		return value;
	}

	/**
	 * The tag marks the row as tide info, so clearExtraTideInfo can remove exactly these rows when
	 * the date changes.
	 */
	private void createAndAddExtraTideInfoView(
			String name, String value, LinearLayout layoutInfoItems) {
		LinearLayout itemv = (LinearLayout) LayoutInflater.from(getActivity())
				.inflate(R.layout.object_details_item, null);
		TextView textItemName = (TextView) itemv
				.findViewById(R.id.text_item_name);
		textItemName.setText(name);
		TextView textItemValue = (TextView) itemv
				.findViewById(R.id.text_item_value2);
		textItemValue.setText(value);
		itemv.setTag(TIDE_INFO_ITEM_TAG);
		layoutInfoItems.addView(itemv);
	}

	/**
	 * Treats the station text as alternating key and value lines, split on LF or CRLF. For
	 * example, "sun_rise\n06:12\nwater_high\n1.4" gives two rows. A trailing key with no value
	 * line is dropped because the loop stops at lines.length-1.
	 */
	private void createExtraTideInfo(String predictionName,
			LinearLayout layoutInfoItems) {
		String info = predictionName;

		if (!TextUtils.isEmpty(info) || layoutInfoItems != null) {
			String[] lines = info.split("\\r?\\n");
			for (int i = 0; i < lines.length - 1; i += 2) {
				final String n = lines[i];
				String v = formatExtraTideInfoValue(n, lines[i + 1]);

				mLog.d("createExtraTideInfo: " + n + " = " + v);

				String id = n;
				// The key doubles as the resource identifier for the localized label, and the raw
				// key is the fallback text.
				String name = AppUtil.getLocalizedString(getActivity(), id, n);

				if (isTimeValue(n)) {
					v = AppUtil.formatDstText(getActivity(), TIME_VALUE_FORMAT_1, v, isDST);
				}

				createAndAddExtraTideInfoView(name, v, layoutInfoItems);
			}
		}
	}

	/**
	 * Collects the tagged rows first and removes them afterwards, because removing while looping
	 * by index would shift later children and skip some of them.
	 */
	private void clearExtraTideInfo(LinearLayout layoutInfoItems) {
		if (layoutInfoItems == null || layoutInfoItems.getChildCount() == 0) {
			return;
		}

		ArrayList<View> s = new ArrayList<View>();
		for (int i = 0; i < layoutInfoItems.getChildCount(); i++) {
			if (layoutInfoItems.getChildAt(i).getTag() instanceof String
					&& TextUtils.equals(
							(String) layoutInfoItems.getChildAt(i).getTag(),
							TIDE_INFO_ITEM_TAG)) {
				s.add(layoutInfoItems.getChildAt(i));
			}
		}

		for (View v : s) {
			layoutInfoItems.removeView(v);
		}
	}

	/**
	 * Plots one point per prediction, with the index on X and the converted depth on Y. The range
	 * is rounded outward, and its lower end is capped at 0.0, so values from 0.6 to 3.2 give a
	 * range of 0 to 4. Nine labels are built from the graph's reported min and max. With 0 and 4
	 * the step is 4/8, s[8] is the minimum, and s[0] reaches the maximum, so the labels read from
	 * top to bottom. Tide rows are cleared and rebuilt only when there is data; otherwise the
	 * graph is hidden and the old rows stay.
	 */
	public void decorateTidalStationData(Activity activity, ViewGroup layoutGraph, LinearLayout layoutInfoItems) {
		mLog.d("decorateTidalStationData(), isDST: " + isDST);
		
		final PredictionHolder ph = new PredictionHolder();
		getTidalStationData(ph);

		if (ph.predictions != null && ph.predictions.size() > 0) {
			GraphView g = new LineGraphView(activity, activity
					.getString(isDST ? R.string.tidal_graph_dst : R.string.tidal_graph));
			int pointCount = ph.predictions.size();
			GraphPoint[] points = new GraphPoint[pointCount];
			for (int i = 0; i < pointCount; i++) {
				points[i] = new GraphPoint(i, UnitFormatUtil.convertDepth(
						getActivity(), ph.predictions.get(i)));
			}
			g.addSeries(new GraphSeries(points));
			double maxY = Math.ceil(g.getMaxY());
			double minY = Math.floor(g.getMinY());
			minY = minY > 0.0 ? 0.0 : minY;
			g.setRange(maxY, minY);
			g.setXLabels(createTimeLabels(9));
			String[] s = new String[9];
			double step = (g.getMaxY() - g.getMinY());
			s[8] = UnitFormatUtil.formatDepth(getActivity(), g.getMinY(), 2);
			for (int i = 1; i < 9; i++) {
				double depth = g.getMinY() + step * i / 8;
				s[9 - i - 1] = UnitFormatUtil.formatDepth(getActivity(), depth,
						2);
			}
			g.setYLabels(s);

			layoutGraph.setVisibility(View.VISIBLE);
			layoutGraph.removeAllViews();
			layoutGraph.addView(g);
			clearExtraTideInfo(layoutInfoItems);
			createExtraTideInfo(ph.name, layoutInfoItems);
		} else {
			layoutGraph.setVisibility(View.GONE);
		}
	}

	/**
	 * Clears the list before the controller fills it, so repeated calls after date changes do not
	 * add to the previous predictions. The returned string is the multi-line text that
	 * createExtraTideInfo parses.
	 */
	protected void getTidalStationData(PredictionHolder ph) {
		ph.predictions.clear();
		ph.name = getControllerTidalStation(ph.predictions);
	}

	/**
	 * Seeds the controller with today's date from getInitialTidalDate directly, without the
	 * convertTidalDateForController step that setTidalDate applies.
	 */
	protected void initTidalDate() {
		if (mInfoController != null) {
			mInfoController.setTidalDate(getInitialTidalDate());
		}
	}

	/**
	 * Catching Exception covers both a missing key, where parseInt receives null, and non-numeric
	 * text. Both cases reset the offset to TIDE_INFO_TIMEZONE.
	 */
	private void parseTimeZone(LinkedHashMap<String, String> mapSection, String key) {
		try {
			localTimeZone = Integer.parseInt(mapSection.get(key));
		} catch (Exception ex) {
			mLog.error("parseTimeZone: localTimeZone parse failed!", ex);
			localTimeZone = TIDE_INFO_TIMEZONE;
		}
	}

	/**
	 * Walks the description's sections in their parsed order and adds one row per key. The Time
	 * zone key is parsed and still shown as a row, while the two height keys are skipped. Picture
	 * rows are inserted at index 0, so they sit above the other rows.
	 */
	private void setDetailObjectsValue(Activity activity,final DatabaseElement item, LinearLayout layoutInfoItems) {
				mLog.d("Description() = " + item.getDescription());

				final LinkedHashMap<String, String> mapSection = AppUtil.parseBoldBrSections(item.getDescription());

				Set<String> keys = mapSection.keySet();
				for (int i =0; i < mapSection.size(); i++) {
					String key = (String) keys.toArray()[i];
					mLog.d("Key = " + key);
					mLog.d("Value = " + mapSection.get(key));
					
					// find time zone value and use it
					if (TextUtils.equals(key, DetailsFragment.KEY_TIMEZONE)) {
						parseTimeZone(mapSection, key);
					} else {
						if (TextUtils.equals(key, KEY_META_3D_HIGHT_METERS)) {
							mLog.d("Omiting meta field with key: " + key);
							continue;
						}
						
						if (TextUtils.equals(key, KEY_META_3D_HIGHT)) {
							mLog.d("Omitting meta field with key: " + key);
							continue;
						}
					}
					
					LinearLayout itemv;

					// Picture keys use a separate row layout; every other key uses the plain item
					// layout with its value text.
					if(!key.equals(KEY_PICTURE))
						itemv = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.object_details_item, null);
					else
						itemv = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.object_details_item_picture, null);
					
					TextView textItemName = (TextView) itemv.findViewById(R.id.text_item_name);
					TextView textItemValue = (TextView) itemv.findViewById(R.id.text_item_value2);
					
					// setting label - also for pictures
					textItemName.setText("" + key);
					
					// if not a picture
					if(!key.equals(KEY_PICTURE)) {
						textItemValue.setText(mapSection.get(key));
						layoutInfoItems.addView(itemv);
					}
					else {
						// if a picture - change design of string field
						textItemValue.setText(activity.getString(R.string.text_click_to_view));
						
						// click listener for first picture
						final String picturePath = mapSection.get(key).replace('\\', '/').replace(".jpg", ".JPG");
						
						// we have two pictures
						if(picturePath.contains("\n")) {
							// add second picture now
							LinearLayout itemvPicture2 = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.object_details_item_picture, null);
							TextView textItemName2 = (TextView) itemvPicture2.findViewById(R.id.text_item_name);
							TextView textItemValue2 = (TextView) itemvPicture2.findViewById(R.id.text_item_value2);
							textItemName2.setText("" + key);
							textItemValue2.setText(activity.getString(R.string.text_click_to_view));
							
							itemvPicture2.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									// Starts two characters after the newline, skipping the
									// newline itself and the character that follows it.
									String secondPath = picturePath.substring(picturePath.indexOf("\n") + 2);
									mLog.d("clicked on secondPicture " + secondPath);
									onlineMultimedia(secondPath);
								}
							});
							
							layoutInfoItems.addView(itemvPicture2, 0);
						}

						itemv.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String firstPath = picturePath;
								
								// we have two pictures then
								if(picturePath.contains("\n"))
									firstPath = picturePath.substring(0, picturePath.indexOf("\n"));
									
								mLog.d("clicked on firstPicture " + firstPath);
								onlineMultimedia(firstPath);
							}
						});
						layoutInfoItems.addView(itemv, 0);
					}
				}
	}
	
	public static class DatabaseHolder {
		public TextView name;
		public TextView description;
		public ImageView icon;
	}

	/**
	 * Large-screen tablets get the tablet multimedia activity, and all other devices get the
	 * standard one. Both receive the path with ".MZD" appended as the multimedia id extra.
	 */
	protected void onlineMultimedia(String picturePath) {
		if (AppUtil.isLargeScreenTablet(getActivity()) ) {
			Intent viewMultimediaIntent = new Intent(mApp, MultimediaActivityTablet.class);
			viewMultimediaIntent.putExtra(
					"com.ralnoza.plan2nav.EXTRA_MULTIMEDIA_ID", picturePath + ".MZD");
			startActivity(viewMultimediaIntent);
		}
		else {
			Intent viewMultimediaIntent = new Intent(mApp, MultimediaActivity.class);
			viewMultimediaIntent.putExtra(
					"com.ralnoza.plan2nav.EXTRA_MULTIMEDIA_ID", picturePath + ".MZD");

			startActivity(viewMultimediaIntent);
		}
	}

	/**
	 * The list is disabled while the progress bar shows, so taps cannot start navigation during
	 * loading. It does nothing when there is no view or no progress bar.
	 */
	protected void showProgress(boolean show) {
		View v = getView();
		if (v != null) {
			ProgressBar pb = (ProgressBar) v
					.findViewById(R.id.progress_details_title);
			if (pb != null) {
				pb.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
				ListView listView = (ListView) v
						.findViewById(R.id.list_details_primary_content);
				if (listView != null) {
					listView.setEnabled(!show);
				}
			}
		}
	}

	/**
	 * Shows the date controls. A tap opens the dialog with the controller's current date and
	 * isDST, and passes this fragment with REQUEST_CODE_TIDAL_DATE so that the result reaches
	 * onTidalDatePicked.
	 */
	protected void prepareTidalStationControls(TextView textTidalDate,final TextView textTidalDST) {
		textTidalDate.setVisibility(View.VISIBLE);
		mSeparatorTide.setVisibility(View.VISIBLE);
		mButtonTidalLayout.setVisibility(View.VISIBLE);

		mButtonTidalLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final TidalDateDialogFragment fragment = TidalDateDialogFragment
						.newInstance(getTidalDate(), isDST);
				DialogFactory.showDialogFragment(getActivity(), fragment,
						TAG_FRAGMENT_TIDAL_DATE,
						DetailsFragment.this, REQUEST_CODE_TIDAL_DATE);
			}
		});

		updateDate(textTidalDate, textTidalDST);
	}

	/**
	 * NavDateTime_T months start at 1 while Calendar months start at 0, hence the -1; for example,
	 * month 3 becomes Calendar.MARCH. AppUtil.addHours(12, cal) changes the time before only the
	 * date part is formatted, so the shown day is the one at the shifted time.
	 */
	private void updateDate(TextView textTidalDate,final TextView textTidalDST) {
		SimpleDateFormat formatter = new SimpleDateFormat("EEE, MMM d, yyyy");
		NavDateTime_T tidalDate = getTidalDate();
		Calendar cal = Calendar.getInstance();
		cal.set(tidalDate.getDate().getYear(), tidalDate.getDate().getMonth() - 1, 
				tidalDate.getDate().getDay(), tidalDate.getTime().getHour(), tidalDate.getTime().getMinute(), tidalDate.getTime().getSecond());
		AppUtil.addHours(12, cal);
		textTidalDate.setText(formatter.format(cal.getTime()));
		// The DST label shows on or off from isDST, so it has to be refreshed after every change
		// to the flag.
		textTidalDST.setText(getString(R.string.text_dst, getString(isDST ? R.string.text_on : R.string.text_off)));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(STATE_IS_DST, isDST);
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Updates isDST before handing the converted date to the controller; later getTidalDate calls
	 * and graph queries read from the controller.
	 */
	protected void setTidalDate(NavDateTime_T date, boolean isDST) {
		this.isDST = isDST;
		mInfoController.setTidalDate(convertTidalDateForController(date, this.isDST));
	}
	
	@Override
	public void onTidalDatePicked(int requestCode, NavDateTime_T tiDate, boolean isDST) {
		if (requestCode == REQUEST_CODE_TIDAL_DATE) {
			mLog.d("onTidalDatePicked, daylightSavings: " + isDST);
			updateTidalDate(tiDate, isDST);
		}
	}

	/**
	 * Order matters: the controller gets the new date first, then the label reads it back, then
	 * the graph queries predictions for it. Nothing is updated while the fragment is detached.
	 */
	public void updateTidalDate(NavDateTime_T tidalDate, boolean isDST) {
		final FragmentActivity a = getActivity();
		if (a != null) {
			setTidalDate(tidalDate, isDST);
			updateDate(mTextTidalDate, textTidalDST);

			final LinearLayout layoutDetailsInfoItems = (LinearLayout) getView()
					.findViewById(R.id.layout_details_infoitems);
			decorateTidalStationData(a, mLayoutTidal, layoutDetailsInfoItems);
		}
	}
	
	/**
	 * Implemented by the host to receive positions from the locate and navigate buttons.
	 */
	public interface DetailsFragmentListener {
		public void onDetailsNavigate(IndexedPosition pos);

		public void onDetailsLocate(IndexedPosition pos);

		public void onNearbySearchDone();
	}
}
