/*
 * Shows an editable form for one FavoritePoint, with its name, description, pin color, coordinates
 * and timestamp, and hands every user action to a FavoriteAddListener set by the host. The
 * favorite arrives either through setFavorite or, after recreation, from the saved Bundle read in
 * onCreateView. populateFavorteData then copies it into the views, preferring any name,
 * description and pin index kept from saved state. Edits stay in the widgets and in
 * currentPinIndex and currentTimestamp until saveFavorite writes them back into the same
 * FavoritePoint object and passes it on. Deleting takes two steps: the delete button asks the
 * listener to confirm, and deleteConfirmed later triggers onDeleteFavorite.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoza.plan2nav.AppConstants;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.util.ImageUtil;
import com.ralnoza.plan2nav.util.UnitFormatUtil;

import java.util.Date;

public class FavoriteAddFragment extends BaseFragment {
    /**
     * Bundle keys for the typed name and description, the pin index and the whole favorite, so a
     * recreated fragment gets back its unsaved edits.
     */
    private static final String STATE_NAME = "com.ralnoza.plan2nav.fragment.STATE_NAME";
    private static final String STATE_DESCRIPTION = "com.ralnoza.plan2nav.fragment.STATE_DESCRIPTION";
    private static final String STATE_PIN = "com.ralnoza.plan2nav.fragment.STATE_PIN";
    private static final String STATE_FAVORITELOCATION = "com.ralnoza.plan2nav.fragment.STATE_FAVORITELOCATION";

    /**
     * Edited in place by saveFavorite; it is null until setFavorite or state restoration, and the
     * actions do nothing while it is null.
     */
    FavoritePoint favorite;

    FavoriteAddListener listener;

    /**
     * Texts restored from saved state; null tells populateFavorteData to take the value from the
     * favorite instead.
     */
    private String currentName;
    private String currentDescription;
    /**
     * Index into AppConstants.colors and colorNameIds; onCreateView sets it to -1 when there is no
     * saved state, so populateFavorteData derives it from the favorite's color.
     */
    private int currentPinIndex = 0;
    /**
     * Written to the favorite on save; it is the favorite's own date, or the moment of population
     * when the favorite has none.
     */
    private Date currentTimestamp;

    EditText textName;
    EditText textDescription;

    private ViewGroup layoutName;
    private ViewGroup layoutDescription;
    private ImageView imagePin;
    private ViewGroup layoutPin;
    private TextView textPin;
    private TextView textLatitude;
    private TextView textLongitude;
    private TextView textAddedOn;

    private ViewGroup layoutOtherActions;

    private View buttonSave;
    private View buttonDelete;
    private View buttonNavigate;
    private View buttonShow;

    /**
     * Reached through deleteConfirmed and needs an attached activity, a favorite and a listener.
     */
    private void deleteFavorite() {
        FragmentActivity activity = getActivity();
        if (activity != null &&
                favorite != null &&
                listener != null) {
            listener.onDeleteFavorite(favorite);
        }
    }

    /**
     * Linear search returning the first index whose color equals the given one, or 0 when none
     * matches, so an unknown color shows the first pin; e.g. colors {A, B, C} with color B gives
     * 1, with color D gives 0.
     */
    private int findPinIndex(int[] colors, int color) {
        int l = colors.length;
        int index = 0;
        for (int i = 0; i < l; i++) {
            if (color == colors[i]) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Only the name is required: an empty name puts the error text on the field and returns false,
     * which stops saveFavorite, while a filled name clears any earlier error; a null textName
     * counts as valid.
     */
    private boolean isValid(Context context) {
        boolean isValid = true;
        if (textName != null &&
                TextUtils.isEmpty(textName.getText())) {
            textName.setError(context.getString(R.string.error_name_missing));
            isValid = false;
        } else {
            textName.setError(null);
        }
        return isValid;
    }

    /**
     * Dereferences both favorite and the inflated views, so it needs a non-null favorite and a
     * created view; onCreateView calls it only when favorite is set.
     */
    private void populateFavorteData() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (favorite.getDate() != null) {
                currentTimestamp = favorite.getDate();
            } else {
                currentTimestamp = new Date();
            }

            textLatitude.setText(UnitFormatUtil.formatLatitude(activity, favorite.getLatitude()));
            textLongitude.setText(UnitFormatUtil.formatLongitude(activity, favorite.getLongitude()));

            textAddedOn.setText(currentTimestamp.toLocaleString());

            // A restored pin index other than -1 is kept, so a color picked before recreation
            // survives; otherwise the favorite's stored color decides.
            if (currentPinIndex == -1) {
                currentPinIndex = findPinIndex(AppConstants.colors,
                        favorite.getColor());
            } else if (currentPinIndex == -1) {
                currentPinIndex = 0;
            }

            // setPinColor also stores the index it actually used back into currentPinIndex.
            setPinColor(activity, currentPinIndex);

            layoutPin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPickFavoritePin();
                    }
                }
            });

            // Restored text wins over the favorite's, and a restored empty string is still used,
            // because only a null currentName falls through to the favorite's name.
            if (currentName == null &&
                    !TextUtils.isEmpty(favorite.getName())) {
                textName.setText(favorite.getName());
            } else {
                textName.setText(currentName);
            }
            if (currentDescription == null &&
                    !TextUtils.isEmpty(favorite.getDesc())) {
                textDescription.setText(favorite.getDesc());
            } else {
                textDescription.setText(currentDescription);
            }

            // A favorite with NO_ID has not been stored yet, so delete, show and navigate are
            // hidden and only saving is offered.
            if (favorite.getId() == BaseEntity.NO_ID) {
                buttonDelete.setVisibility(View.GONE);
                buttonShow.setVisibility(View.GONE);
                buttonNavigate.setVisibility(View.GONE);
                layoutOtherActions.setVisibility(View.GONE);
            } else {
                buttonDelete.setVisibility(View.VISIBLE);
                buttonShow.setVisibility(View.VISIBLE);
                buttonNavigate.setVisibility(View.VISIBLE);
                layoutOtherActions.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies the form into the favorite object and passes that same object to onSaveFavorite;
     * nothing happens when the name fails validation. The stored color is looked up from
     * currentPinIndex.
     */
    final void saveFavorite() {
        FragmentActivity activity = getActivity();
        if (activity != null &&
                favorite != null &&
                isValid(activity) &&
                listener != null) {
            favorite.setName(textName.getText().toString());
            favorite.setDesc(textDescription.getText().toString());
            favorite.setDate(currentTimestamp);
            favorite.setColor(AppConstants.colors[currentPinIndex]);

            listener.onSaveFavorite(favorite);
        }
    }

    /**
     * Draws the favorite pin drawable tinted with the chosen color and shows that color's name
     * string; updatePinColor reaches it when the host reports a pick made after onPickFavoritePin.
     */
    private void setPinColor(Activity activity, int index) {
        // out-of-range indexes fall back to the first pin
        if (index < 0) {
            index = 0;
        } else if (index >= 6) {
            index = 0;
        }

        currentPinIndex = index;

        imagePin.setImageBitmap(ImageUtil.tintPinBitmap(activity,
                R.drawable.pin_favorite,
                AppConstants.colors[currentPinIndex]));
        textPin.setText(AppConstants.colorNameIds[currentPinIndex]);
    }

    final void showFavorite() {
        FragmentActivity activity = getActivity();
        if (activity != null &&
                favorite != null &&
                listener != null) {
            listener.onShowFavorite(favorite);
        }
    }

    /**
     * Called after the host's confirmation for onConfirmDelete; the id check drops confirmations
     * for another favorite, e.g. id 5 confirmed while favorite 7 is shown does nothing.
     */
    @Override
    public void deleteConfirmed(long id) {
        if (favorite != null &&
                favorite.getId() == id) {
            deleteFavorite();
        }
    }

    protected void navigateToFavorite() {
        FragmentActivity activity = getActivity();
        if (activity != null &&
                favorite != null &&
                listener != null) {
            listener.onNavigateToFavorite(favorite);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.favoriteadd_fragment, null);

        textName = (EditText) view.findViewById(R.id.text_favoriteadd_name);
        layoutName = (ViewGroup) view.findViewById(R.id.layout_favoriteadd_name);

        textDescription = (EditText) view.findViewById(R.id.text_favoriteadd_description);
        layoutDescription = (ViewGroup) view.findViewById(R.id.layout_favoriteadd_description);

        imagePin = (ImageView) view.findViewById(R.id.image_favoriteadd_pin);
        layoutPin = (ViewGroup) view.findViewById(R.id.layout_favoriteadd_pin);
        textPin = (TextView) view.findViewById(R.id.text_favoriteadd_value);

        textLatitude = (TextView) view.findViewById(R.id.text_favoriteadd_latitude_value);
        textLongitude = (TextView) view.findViewById(R.id.text_favoriteadd_longitude_value);
        textAddedOn = (TextView) view.findViewById(R.id.text_favoriteadd_addedon_value);

        layoutOtherActions = (ViewGroup) view.findViewById(R.id.layout_favoriteadd_otheractions);

        buttonSave = view.findViewById(R.id.button_favoriteadd_add);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFavorite();
            }
        });

        buttonDelete = view.findViewById(R.id.button_favoriteadd_delete);
        // The three secondary buttons start hidden; populateFavorteData shows them only for a
        // favorite that has an id.
        buttonDelete.setVisibility(View.GONE);
        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only asks the host to confirm, passing the id and message; the deletion
                    // itself waits for deleteConfirmed.
                    listener.onConfirmDelete(
                            favorite.getId(),
                            getResources()
                                    .getString(R.string.confirm_delete_this_favorite));
                }
            }
        });

        buttonShow = view.findViewById(R.id.button_favoriteadd_show);
        buttonShow.setVisibility(View.GONE);
        buttonShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFavorite();
            }
        });

        buttonNavigate = view.findViewById(R.id.button_favoriteadd_navigate);
        buttonNavigate.setVisibility(View.GONE);
        buttonNavigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToFavorite();
            }
        });

        // Restoring here replaces any favorite set earlier by setFavorite; with no saved state, -1
        // and the nulls make populateFavorteData take every value from the favorite.
        if (savedInstanceState != null) {
            currentName = savedInstanceState.getString(STATE_NAME);
            currentDescription = savedInstanceState.getString(STATE_DESCRIPTION);
            currentPinIndex = savedInstanceState.getInt(STATE_PIN, -1);
            favorite = (FavoritePoint) savedInstanceState.getSerializable(STATE_FAVORITELOCATION);
        } else {
            currentName = null;
            currentDescription = null;
            currentPinIndex = -1;
            // favorite provided by setFavorite
        }

        // Tapping the row around the field focuses it and asks for the soft keyboard, so the whole
        // row acts as the input target.
        layoutName.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                textName.requestFocus();
                InputMethodManager lManager = null;
                if (getActivity() != null) {
                    lManager = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    lManager.showSoftInput(textName, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        layoutDescription.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager lManager = null;
                textDescription.requestFocus();
                if (getActivity() != null) {
                    lManager = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    lManager.showSoftInput(textDescription, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        // Runs only when a favorite is already known, either restored or set before the view
        // existed.
        if (favorite != null) {
            populateFavorteData();
        }

        return view;
    }

    /**
     * Saves the live field texts rather than the favorite's fields, so unsaved edits come back; it
     * reads textName directly, so the view must have been created.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(STATE_NAME,
                textName.getText().toString());
        outState.putString(STATE_DESCRIPTION,
                textDescription.getText().toString());
        outState.putInt(STATE_PIN,
                currentPinIndex);
        outState.putSerializable(STATE_FAVORITELOCATION, favorite);
    }

    /**
     * Replaces the edited object and refills the form at once.
     */
    public void setFavorite(FavoritePoint favorite) {
        this.favorite = favorite;

        populateFavorteData();
    }

    public void setListener(FavoriteAddListener listener) {
        this.listener = listener;
    }

    /**
     * Reformats only the coordinates, for example after the coordinate format setting changes,
     * leaving the rest of the form as it is.
     */
    public void updateCoordFormat() {
        FragmentActivity activity = getActivity();
        if (activity != null &&
                favorite != null) {
            textLatitude.setText(UnitFormatUtil.formatLatitude(activity, favorite.getLatitude()));
            textLongitude.setText(UnitFormatUtil.formatLongitude(activity, favorite.getLongitude()));
        }
    }

    public void updatePinColor(int index) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            setPinColor(activity, index);
        }
    }

    /**
     * Callbacks to the host, which does the storing, confirming, showing, navigating and pin
     * picking.
     */
    public interface FavoriteAddListener {
        public void onSaveFavorite(FavoritePoint favorite);

        public void onConfirmDelete(long id, String message);

        public void onDeleteFavorite(FavoritePoint favorite);

        public void onShowFavorite(FavoritePoint favorite);

        void onNavigateToFavorite(FavoritePoint favorite);

        public void onPickFavoritePin();
    }

}
