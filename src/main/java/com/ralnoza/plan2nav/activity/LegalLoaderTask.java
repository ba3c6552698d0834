/*
 * Reads the raw legal resource on a background thread and hands the text to LegalActivity on the
 * main thread in onPostExecute. Read errors are logged, and whatever text was read, possibly
 * empty, is still delivered.
 */
package com.ralnoza.plan2nav.activity;

import android.os.AsyncTask;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;

import ee.fentalix.scrolls.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class LegalLoaderTask extends AsyncTask {

  private LegalActivity activity;

  private LegalLoaderTask(LegalActivity activity) {
    super();
    this.activity = activity;
  }

  /**
   * The byte argument is ignored; this package-visible constructor only delegates to the private
   * one.
   */
  LegalLoaderTask(LegalActivity activity, byte unused) {
    this(activity);
  }

  private String loadLegalText() {
    StringBuilder text = new StringBuilder();
    InputStream legalIS = null;
    Logger logger = Logger.getLogger("LegalLoaderWorker");

    try {
      legalIS = activity.getResources().openRawResource(R.raw.legal);
      BufferedReader reader = new BufferedReader(new InputStreamReader(legalIS));
      String line = null;
      while ((line = reader.readLine()) != null) {
        // The first line is appended as is and every later line gets a leading newline, so there
        // is no trailing newline. For example, lines a and b give "a\nb".
        if (text.length() == 0) {
          text.append(line);
        } else {
          text.append("\n" + line);
        }
      }
    } catch (IOException e) {
      logger.error("doInBackground", e);
    } finally {
      // Closing in finally releases the stream after success or a read error. If opening failed,
      // the stream is still null here.
      AppUtil.closeQuietly((Closeable) legalIS);
    }
    return text.toString();
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return loadLegalText();
  }

  @Override
  protected final void onCancelled() {
    super.onCancelled();
  }

  @Override
  protected final void onPostExecute(Object result) {
    String text = (String) result;
    super.onPostExecute(text);
    LegalActivity.setLegalText(activity, text);
  }

  @Override
  protected final void onPreExecute() {
    super.onPreExecute();
  }

}
