/*
 * Saves a favorite on a worker thread. An existing favorite is updated and a new one is added. The
 * task then logs an analytics event and posts FavoriteSavedRunnable, telling it whether the entry
 * was new.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Handler;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.model.FavoritePoint;

final class FavoriteSaveTask implements Runnable {

  final FavoriteAddListener listener;
  final FavoritePoint        favorite;
  private Handler            handler;

  FavoriteSaveTask(FavoriteAddListener listener, FavoritePoint favorite, Handler handler) {
    this.listener = listener;
    this.favorite = favorite;
    this.handler = handler;
  }

  @Override
  public final void run() {

    boolean isNewEntry = false;

    // An id other than BaseEntity.NO_ID marks an existing entry. For it, only the name,
    // description and color are written; the position and time stay as stored.
    if (favorite.getId() != BaseEntity.NO_ID) {

      isNewEntry = false;

      FavoriteAddActivity.getFavoritesController(listener.activity).updateFavorite((int) favorite.getId(),
          favorite.getName(), favorite.getDesc(), favorite.getColor());
    } else {

      isNewEntry = true;

      long id = FavoriteAddActivity.getFavoritesController(listener.activity).addFavorite(favorite.getLatitude(), favorite.getLongitude(),
          favorite.getName(), favorite.getDesc(), favorite.getTimeMillis(), favorite.getColor());
      // The new id is written back to the favorite, so the UI follow-up and any later save treat
      // it as existing.
      favorite.setId(id);
    }

    AnalyticsAgent.logEvent("ADD_FAVOURITE_VIEW");

    handler.post(new FavoriteSavedRunnable(this, isNewEntry));

  }
}
