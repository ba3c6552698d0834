package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.InitialSetupFragment;
import com.ralnoza.plan2nav.util.InitialSetupWorker;

/**
 * Initial setup/sync activity.
 * The setup work is handed to InitialSetupFragment and an InitialSetupWorker that is
 * retained across configuration changes.
 */
public class InitialSetupActivity extends BaseActivity implements InitialSetupFragment.InitialSetupListener {

    private InitialSetupWorker setupWorker;

    /** Returns the {@link InitialSetupWorker} of the fragment, to retain it across configuration changes. */
    @Override
    public final Object onRetainCustomNonConfigurationInstance() {

        // Stays null when no fragment manager or no fragment is found.
        Object result = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {

            InitialSetupFragment initialSetupFragment = (InitialSetupFragment) fragmentManager
                            .findFragmentById(R.id.fragment_initialsetup);
            if (initialSetupFragment != null) result = initialSetupFragment.getSetupWorker();
        }
        return result;
    }

    @Override
    public void onCreate(Bundle state) {

        super.onCreate(state);

        setupWorker = null;
        // A worker from getLastCustomNonConfigurationInstance() is reused. Only when it returns null is a new one built, on the
        // application context so it keeps no reference to this activity instance.
        setupWorker = (InitialSetupWorker) getLastCustomNonConfigurationInstance();
        if (setupWorker == null) setupWorker = new InitialSetupWorker(getApplicationContext());

        // here we can set up views, load data, and so on
        setContentView(R.layout.initialsetup_activity);

        findViewById(R.id.layout_initialsetup_container);

        // Fragment handle specific tasks, such as file download and so on
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            InitialSetupFragment initialSetupFragment = (InitialSetupFragment) fragmentManager
                            .findFragmentById(R.id.fragment_initialsetup);
            if (initialSetupFragment != null) {
                initialSetupFragment.setListener(this);
                // The fragment gets the same instance that onDestroy aborts.
                initialSetupFragment.setSetupWorker(setupWorker);
            }
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // only release the worker when this activity is finishing for good
        if (isFinishing() && setupWorker != null) {
            // On a configuration change isFinishing() is false, so the worker is not aborted.
            setupWorker.abort();
            setupWorker = null;
        }
    }

    @Override
    public void onSetupDone() {

        Intent intent = new Intent(InitialSetupActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing drops the setup screen, so Back from MainActivity does not return here.
        finish();
    }

    @Override
    public void onSetupFailed() {

        // On failure the activity just closes; no retry is offered here.
        finish();
    }
}
