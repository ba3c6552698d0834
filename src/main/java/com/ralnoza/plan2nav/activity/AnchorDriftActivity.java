/*
 * Alarm screen that shows an optional message and, unless sound is turned off by an extra, raises
 * the music stream to its maximum and plays a siren with a ReplayOnCompletionListener attached.
 * The dismiss button gets a FinishOnClickListener. onDestroy puts back the saved volume and
 * releases the player, so the volume change lasts only while this screen exists.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

import ee.fentalix.scrolls.Logger;

public class AnchorDriftActivity extends Activity {
  /**
   * Integer.MIN_VALUE is never a real stream volume, so it marks that the volume was not changed
   * and onDestroy leaves it alone.
   */
  private static final int  NO_CHANGE_VOLUME = Integer.MIN_VALUE;
  private Logger            log              = Logger.getLogger(this);
  private int               previousVolume   = NO_CHANGE_VOLUME;
  private MediaPlayer       mediaPlayer;
    
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.anchor_drift_activity);
    
    // Set the dismiss button action
    Button dismiss = (Button)findViewById(R.id.anchor_drift_dismiss_button);
    dismiss.setOnClickListener(new FinishOnClickListener(this));
    
    // Extras are null when the intent carries none; then the message stays null and sound stays
    // on.
    Bundle extras = getIntent().getExtras();
    String optionalMessage = null; 
    boolean silenceDriftWarning = false;
    if (extras != null) {
      optionalMessage = extras.getString("com.ralnoza.plan2nav.EXTRA_OPTIONAL_MESSAGE");
    }
    if (extras != null) {
      silenceDriftWarning = extras.getBoolean("com.ralnoza.plan2nav.EXTRA_NO_SOUND", false);
    }
    
    try {
      // Set optional message if provided 
      if (!TextUtils.isEmpty(optionalMessage)) {
        TextView title = (TextView)findViewById(R.id.text_anchor_drift_title);
        title.setText(optionalMessage);    
      } 
      // Play the drift warning siren at full volume, remembering the previous volume
      if (!silenceDriftWarning) {
        AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Saved before raising the volume so onDestroy can restore it.
        previousVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC); 
        int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, AudioManager.FLAG_PLAY_SOUND);
        // MediaPlayer.create returns null on failure; start then throws, and the catch below logs
        // it. previousVolume is already set, so the volume is still restored later.
        mediaPlayer = MediaPlayer.create(this, R.raw.siren32);
        mediaPlayer.start(); 
        mediaPlayer.setOnCompletionListener(new ReplayOnCompletionListener(this));
      }
    } catch(Exception e) {
      log.error("startDriftAlarm", e);
    }
  }

  @Override
  protected void onDestroy() {
    // The volume is restored only if it was changed.
    if (previousVolume != NO_CHANGE_VOLUME) {
      AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
      audio.setStreamVolume(AudioManager.STREAM_MUSIC, previousVolume, AudioManager.FLAG_PLAY_SOUND);
    }
    try {
      if (mediaPlayer != null) {
        // release frees the player's native resources; nulling the field keeps the player from
        // being used again.
        mediaPlayer.release();
        mediaPlayer = null;
      }
    } catch (Exception e) {
      log.error("stopDriftAlarm", e);
    }
    super.onDestroy();
  }
}
