/*
 * Lists the stored favorites. loadFavorites reads them from the application's favorite controller
 * on a new background thread, wraps each entry as a FavoritePoint, and posts the result to the
 * main looper. There displayFavorites fills the ListView or shows the empty text. Loading starts
 * in onActivityCreated and again on each updateFavorites call; row taps go to the
 * FavoriteListListener, which is also handed to the adapter.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.adapter.FavoriteListAdapter;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.swig.favoritecontroller.JFavoriteVector;

import java.util.ArrayList;

public class FavoriteListFragment extends BaseFragment {
    FavoriteListListener listener;

    private TextView textEmpty;
    private ListView listFavorites;

    /**
     * Runs on the main thread through the handler and does nothing when the fragment has no
     * activity by the time the result arrives, e.g. after detaching during loading.
     */
    final void displayFavorites(final ArrayList list) {
        FragmentActivity activity = getActivity();
        if (list != null && activity != null) {
            // An empty list reveals the empty text and drops the rows shown before.
            if (list == null || list.size() == 0) {
                textEmpty.setVisibility(View.VISIBLE);
                listFavorites.setAdapter(null);
            } else {
                textEmpty.setVisibility(View.GONE);
                // Each load builds a new adapter that replaces the previous one rather than
                // updating it.
                FavoriteListAdapter adapter = new FavoriteListAdapter(activity, list, listener);
                listFavorites.setAdapter(adapter);

                listFavorites.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView parent, View v, int position, long id) {
                        if (listener != null) {
                            // The row id is cast to int and used as the index into list.
                            listener.onShowFavorite((FavoritePoint) list.get((int) id));
                        }
                    }
                });

            }
        }
    }

    private void loadFavorites() {
        final Activity activity = getActivity();
        if (activity != null) {
            // Bound to the main looper so the view update runs on the UI thread rather than on the
            // loader thread.
            final Handler handler = new Handler(activity.getMainLooper());

            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList favorites = new ArrayList();
                    // The controller fills the JFavoriteVector passed in; each element is wrapped
                    // in a new FavoritePoint before the list leaves this thread.
                    com.ralnoza.swig.favoritecontroller.FavoriteControllerInterface i = ((Plan2NavApplication) activity.getApplication()).getFavoriteController();
                    JFavoriteVector v = new JFavoriteVector();
                    i.getFavoriteList(v);
                    for (int index = 0; index < v.size(); index++) {
                        favorites.add(new FavoritePoint(v.get(index)));
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            displayFavorites(favorites);
                        }
                    });
                }
            }).start();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadFavorites();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.favoritelist_fragment, null);

        textEmpty = (TextView) view.findViewById(R.id.text_favoritelist_empty);
        textEmpty.setTextColor(getResources().getColor(android.R.color.white));
        listFavorites = (ListView) view.findViewById(R.id.list_favoritelist);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (listFavorites != null) {
            listFavorites.setAdapter(null);

            listFavorites.setOnItemClickListener(null);
        }
    }

    public void setListener(FavoriteListListener listener) {
        this.listener = listener;
    }

    /**
     * Reloads from scratch, starting another thread on each call.
     */
    public void updateFavorites() {
        loadFavorites();
    }

    public interface FavoriteListListener {
        public void onShowFavorite(FavoritePoint favorite);

        public void onEditFavorite(FavoritePoint favorite);
    }
}
