/*
 * Deletes a favorite by id on a worker thread, then posts FavoriteDeletedRunnable to the given
 * handler so the UI follow-up runs on the handler's looper.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Handler;

import com.ralnoza.plan2nav.model.FavoritePoint;

final class FavoriteDeleteTask implements Runnable {

  final FavoriteAddListener listener;
  private FavoritePoint     favorite;
  private Handler           handler;

  FavoriteDeleteTask(FavoriteAddListener listener, FavoritePoint favorite, Handler handler) {
    this.listener = listener;
    this.favorite = favorite;
    this.handler = handler;
  }

  @Override
  public final void run() {

    // The long id is narrowed to int for the controller.
    FavoriteAddActivity.getFavoritesController(listener.activity).deleteFavorite((int) favorite.getId());
    handler.post(new FavoriteDeletedRunnable(this));
  }

}
