package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

/**
 * Legal activity, which shows the legal text.
 */
public class LegalActivity extends BaseActivity {

    TextView legalText;

    /** Shows the given text in the legal text view, unless it is empty. */
    static void setLegalText(LegalActivity activity, String text) {
        // A missing view or a null or empty text leaves the current text as it is.
        if (activity.legalText != null && !TextUtils.isEmpty(text)) {
            activity.legalText.setText(text);
        }
    }

    @Override
    public void onCreate(final Bundle arg0) {

        super.onCreate(arg0);
        setContentView(R.layout.legal_activity);

        legalText = (TextView) findViewById(R.id.text_legal);

        new LegalLoaderTask(this, (byte) 0).execute();
    }
}
