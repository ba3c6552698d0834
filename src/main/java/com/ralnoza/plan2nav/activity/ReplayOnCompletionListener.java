/*
 * Starts the player again each time playback completes, so the sound repeats; the activity
 * argument is not kept.
 */
package com.ralnoza.plan2nav.activity;

import android.media.MediaPlayer;

final class ReplayOnCompletionListener implements MediaPlayer.OnCompletionListener
{
    ReplayOnCompletionListener( AnchorDriftActivity anchorDriftActivity ) {}

    @Override
    public final void onCompletion( MediaPlayer mediaPlayer )
    {
        mediaPlayer.start();
    }
}
