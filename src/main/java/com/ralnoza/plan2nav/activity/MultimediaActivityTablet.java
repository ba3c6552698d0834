package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.DownloadRequest;
import com.ralnoza.plan2nav.util.MapDownloadListener;
import com.ralnoza.plan2nav.util.MapDownloader;

import java.io.File;

/**
 * The activity for multimedia which needs to be downloaded, shown in an image view.
 * Extra for activity src (EXTRA_MULTIMEDIA_ID) identifies which multimedia to load
 * and view in this activity.
 */
public class MultimediaActivityTablet extends BaseActivity implements MapDownloadListener {

    private ImageView imageView;
    private ImageView closeButton;

    private TextView errorView;
    private ViewGroup loadingView;

    /**
     * These values are saved as plain ints in the instance state bundle, so renumbering them would
     * misread a restored state.
     */
    private static int STATE_IDLE = 0;
    private static int STATE_LOADING = 1;
    private static int STATE_LOADED = 2;
    private static int STATE_FAILED = 3;

    // Id of multi media file map to load
    private String multimediaId;

    private DownloadRequest multimedia;

    private int loadState;
    /**
     * String resource id of the last error shown; 0 means none.
     */
    private int errorMessage;

    /**
     * Also records the id so onSaveInstanceState can restore the same message.
     */
    private void showErrorMessage(final int stringId) {

        errorMessage = stringId;
        loadingView.setVisibility(View.GONE);

        imageView.setVisibility(View.GONE);
        errorView.setText(stringId);
        errorView.setVisibility(View.VISIBLE);
    }

    private void showImage(DownloadRequest downloadContainer) {

        imageView.setVisibility(View.VISIBLE);

        // check orientation when rendering - portrait vs. landscape.
        final String scaleDimension;

        // Taller than wide picks width, otherwise height. A 1080x1920 screen picks width; a square
        // one picks height.
        if (getResources().getDisplayMetrics().heightPixels > getResources().getDisplayMetrics().widthPixels)
            scaleDimension = "width";
        else scaleDimension = "height";

        File imgFile = new File(downloadContainer.getSavePath());
        // A missing file leaves the image view as it was. decodeFile returns null for data it
        // cannot decode, which clears the image.
        if (imgFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            imageView.setImageBitmap(bitmap);
        }

        String body = "<body style=\"background-color: #FFFFFFFF; \"><img src=\"file://"
                + downloadContainer.getSavePath() + "\"" + scaleDimension + "=\"100%\"></body>";

        // generate html that wraps body.
        final StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.1//EN\" \"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\">");
        html.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
        html.append("<head><meta http-equiv=\"Content-Type\" content=\"text/html;charset=utf-8\"/>");
        html.append("</head>");
        html.append(body);
        html.append("</html>");

        log.debug("showInWebView, body:" + body);
    }

    /**
     * Object retained across configuration changes.
     * @return the loaded multimedia file.
     */
    @Override
    public final Object onRetainCustomNonConfigurationInstance() {

        return multimedia;
    }

    @Override
    public final void onMapReady(final DownloadRequest fileContainer) {

        log.debug("onMultimediaLoaded(): " + fileContainer);
        // Kept so onRetainCustomNonConfigurationInstance() can return it and onPostCreate can show it again.
        multimedia = fileContainer;
        loadingView.setVisibility(View.GONE);

        // loaded into file system.
        loadState = STATE_LOADED;

        showImage(fileContainer);
    }

    @Override
    public final void onMapStatus(final DownloadRequest fileContainer, final int failureCode) {

        log.error("onMultimediaLoaded(), failureCode: " + failureCode + ", fileContainer: " + fileContainer);

        loadState = STATE_FAILED;
        // Failure code 2 gets the no-connection message; every other code gets the generic
        // download failure.
        if (failureCode == 2) {
            // specific error message
            showErrorMessage(R.string.error_no_connection_for_download);
        } else {
            showErrorMessage(R.string.error_multimeedia_download_fail);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Request code 0 also closes this activity, before the superclass sees the result.
        if (requestCode == 0) {
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(final Bundle arg0) {

        super.onCreate(arg0);

        // here we can set up views, load data, and so on

        setContentView(R.layout.multimedia_activity_fragment);

        loadingView = (ViewGroup) findViewById(R.id.layout_multimedia_loading);
        errorView = (TextView) findViewById(R.id.text_multimedia_failed);
        imageView = (ImageView) findViewById(R.id.webview_multimedia);
        closeButton = (ImageView) findViewById(R.id.image_searchandgoto_close);

        // Defaults for a fresh start; a saved bundle may override them below.
        errorMessage = 0;
        loadState = STATE_IDLE;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // We expect an multimedia file id
            if (extras.containsKey("com.ralnoza.plan2nav.EXTRA_MULTIMEDIA_ID")) {
                multimediaId = extras.getString("com.ralnoza.plan2nav.EXTRA_MULTIMEDIA_ID");
                extras.getBoolean("com.ralnoza.plan2nav.EXTRA_MULTIMEDIA_USE_WEBVIEW");
            }
        }

        // here to support screen rotation (or other config changes)
        multimedia = (DownloadRequest) getLastCustomNonConfigurationInstance();

        // we can't really continue without a multimedia file id.
        if (TextUtils.isEmpty(multimediaId)) {
            // Finishes before the close button gets its listener.
            log.error("MultimediaActivity - found no EXTRA_MULTIMEDIA_ID, aborting .. ");
            finish();
            return;
        }

        if (arg0 != null) {
            // A missing key falls back to idle, which makes onPostCreate start a download.
            loadState = arg0.getInt("com.ralnoza.plan2nav.STATE_LOADSTATE", STATE_IDLE);
            errorMessage = arg0.getInt("com.ralnoza.plan2nav.STATE_ERRORMSG", 0);
        }

        closeButton.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        // Initiate download and inform end user
        // check if already downloading

        if ((loadState == STATE_IDLE || loadState == STATE_LOADING) && !TextUtils.isEmpty(multimediaId)) {
            // This state is also what gets saved. An instance restored as loading starts the
            // download again.
            loadState = STATE_LOADING;

            log.debug("loadMultimedia() called");
            loadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);

            new MapDownloader().download(this, multimediaId, true, this);
        } else if (loadState != STATE_LOADING && loadState != STATE_IDLE) {
            // not loading, display result
            loadingView.setVisibility(View.GONE);

            if (loadState == STATE_FAILED) {
                // Shows the resource id that was saved with the failure.
                showErrorMessage(errorMessage);
            } else if (loadState == STATE_LOADED && multimedia != null) {
                // A loaded state without a file from getLastCustomNonConfigurationInstance() shows nothing.
                imageView.setVisibility(View.VISIBLE);
                showImage(multimedia);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {

        // if app / activity is killed (due to memory removal or something, bundle
        // will be passed on to restore activity after.
        outState.putInt("com.ralnoza.plan2nav.STATE_LOADSTATE", loadState);
        // Both values are read back in onCreate under the same keys.
        outState.putInt("com.ralnoza.plan2nav.STATE_ERRORMSG", errorMessage);

        super.onSaveInstanceState(outState);
    }
}
