package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.TermsFragment;
import com.ralnoza.plan2nav.fragment.TermsFragment.TermsListener;
import com.ralnoza.plan2nav.util.InitialSetupWorker;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

/**
 * Implementation of an activity handling the application terms.
 * 
 */
public class TermsActivity extends BaseActivity implements TermsListener {

   /** The terms container. */
   private ViewGroup termsContainer;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.terms_activity);

      // store the terms container
      termsContainer = (ViewGroup) findViewById(R.id.layout_terms_container);

      // get the fragment manager
      FragmentManager fragmentManager = getSupportFragmentManager();
      // Returning here leaves the layout shown with no listener attached.
      if (fragmentManager == null) {
         return;
      }

      // set the fragment listener
      TermsFragment fragmentTerms = (TermsFragment) fragmentManager.findFragmentById(R.id.fragment_terms);
      // The fragment comes from the layout. Without it, accept and decline never reach this
      // activity.
      if (fragmentTerms != null) {
         fragmentTerms.setListener(this);
      }
   }

   @Override
   public void onTermsAccept() {
      // set the terms shown flag
      SharedPrefsHelper.setTermsShown(this, true);

      Intent intent;
      // The flag is stored before leaving, so SplashActivity.resolveNextIntent skips the terms on
      // later launches.
      if (!InitialSetupWorker.isInitialSetupDone(this)) {
         // initial setup not done
         intent = new Intent(this, InitialSetupActivity.class);
      } else {
         // hide the terms container and start the main activity
         intent = new Intent(this, MainActivity.class);
         if (termsContainer != null) {
            termsContainer.setVisibility(View.GONE);
         }
      }

      // start the activity
      startActivity(intent);
      // finish current activity
      finish();
   }

   /**
    * The terms flag stays unset, so the terms are shown again on the next launch through the
    * splash screen.
    */
   @Override
   public void onTermsDecline() {
      // shut down the activity
      finish();
   }
}
