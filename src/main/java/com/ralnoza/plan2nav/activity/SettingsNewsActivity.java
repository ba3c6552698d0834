/*
 * Shows the mail registration layout and registers itself as the terms listener of the
 * registration fragment found in it. Accepting or declining the terms both finish the activity
 * without setting a result.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.RegisterMailFragment;
import com.ralnoza.plan2nav.fragment.TermsFragment.TermsListener;

public class SettingsNewsActivity extends BaseActivity implements TermsListener {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_mail_activity);

        this.findViewById(R.id.layout_compass_container);

        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            final RegisterMailFragment registerMailFragment = (RegisterMailFragment) fm
                    .findFragmentById(R.id.fragment_register_mail);
            if (registerMailFragment != null) {
                // If the layout holds no such fragment, no listener is set and neither callback
                // below can close the screen.
                registerMailFragment.setListener(this);

            }
        }
    }

    @Override
    public void onTermsAccept() {
        finish();
    }

    @Override
    public void onTermsDecline() {
        finish();
    }

}
