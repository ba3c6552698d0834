/*
 * Hosts the first-run setup screen: it shows a loading panel or a failure panel driven by an
 * InitialSetupWorker and reports the result to an InitialSetupListener. A worker passed in through
 * setSetupWorker is checked by showCorrectView, which also registers this fragment as the worker's
 * SetupListener. Setup runs from onResume, the start button or retry. Progress, failure and finish
 * callbacks update the status text and panels, and a finished setup reaches the listener three
 * seconds later. PerfTimer is reset and started before each run, then stopped, logged and reset on
 * finish.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.InitialSetupWorker;
import com.ralnoza.plan2nav.util.PerfTimer;
import com.ralnoza.plan2nav.util.SetupListener;
import com.ralnoza.plan2nav.util.SetupProgress;

import ee.fentalix.scrolls.Logger;

public class InitialSetupFragment extends BaseFragment implements SetupListener {
	
	private ViewGroup mLayoutLoading;
	private ViewGroup mLayoutFailed;
	private InitialSetupWorker mSetupWorker;
	private TextView mTextFail;
	private TextView mTextState;
	
	private Logger log = Logger.getLogger("InitialSetupFragment");

	public interface InitialSetupListener {

		public void onSetupDone();

		public void onSetupFailed();

	}

	InitialSetupListener listener;

	public InitialSetupFragment() {
	}

	/**
	 * Chooses the panel from the worker's progress state. A positive state other than 12 shows
	 * loading, -1 shows the failure panel, and 12 calls onSetupDone at once. Zero or any other
	 * negative value leaves the panels as they are. Panels change only once the view exists, but
	 * the worker gets this fragment as its listener even before onCreateView, so setSetupWorker
	 * can be called first.
	 */
	private void showCorrectView(InitialSetupWorker setupWorker) {
		if (setupWorker != null && setupWorker.getProgress() != null) {
			if (mLayoutLoading != null && mLayoutFailed != null) {
				if (setupWorker.getProgress().getState() > 0 && (setupWorker.getProgress().getState() != 12 && setupWorker.getProgress().getState() != -1)) {
					mLayoutLoading.setVisibility(View.VISIBLE);
					mLayoutFailed.setVisibility(View.GONE);
	            } else if (setupWorker.getProgress().getState() == -1) {
	            	mLayoutLoading.setVisibility(View.GONE);
	                mLayoutFailed.setVisibility(View.VISIBLE);
	            } else if (setupWorker.getProgress().getState() == 12) {
	            	// No need to wait
	            	if (listener != null)
	            		listener.onSetupDone();
	            }
			}
			setupWorker.setListener(this);
		} else {
			log.error("showCorrectView: setupWorker == null || setupWorker.getInfo() == null");
		}
	}

    /**
     * Returns null until setSetupWorker or retrySetup has supplied a worker.
     */
    public InitialSetupWorker getSetupWorker() {
		return mSetupWorker;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
		// Inflating without a parent means the layout's root layout parameters are not applied.
		// Loading is shown by default until showCorrectView decides from the worker's state.
		log = Logger.getLogger("InitialSetupFragment");
		View v = inflater.inflate(R.layout.initialsetup_fragment, null);

		mLayoutLoading = (ViewGroup)v.findViewById(R.id.layout_initialsetup_loading);
		mLayoutLoading.setVisibility(View.VISIBLE);
		mLayoutFailed = (ViewGroup)v.findViewById(R.id.layout_initialsetup_fail);
		mLayoutFailed.setVisibility(View.GONE);
		mTextFail = (TextView)v.findViewById(R.id.text_initialsetup_failmessage);
		// One local variable is reused for all three buttons: cancel reports failure to the
		// listener, retry replaces the worker, and start reruns the current worker.
		Button buttonStart = (Button)v.findViewById(R.id.button_initialsetup_fail_cancel);
		buttonStart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onSetupFailed();
			}
		});
		buttonStart = (Button)v.findViewById(R.id.button_initialsetup_fail_retry);
		buttonStart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				retrySetup();
			}
		});
		
		mTextState = (TextView)v.findViewById(R.id.text_initialsetup_state);
		buttonStart = (Button)v.findViewById(R.id.button_initialsetup_start);
		buttonStart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startSetup();
			}
		});

		showCorrectView(mSetupWorker);

		return v;
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Each resume starts setup again, but startSetup does nothing until both the view and a
		// worker exist.
		startSetup();
	}
	
	
	@Override
	public void onSetupFailed(SetupProgress progress) {
		// This and the other two callbacks act only while isInLayout() returns true; otherwise the
		// event is dropped.
		if (isInLayout()) {

			log.error("onSetupFailed");
			
			if (mTextFail != null)
				mTextFail.setText(getString(R.string.error_initial_setup_failed, progress.getMessage()));
			if (mLayoutFailed != null)
				mLayoutFailed.setVisibility(View.VISIBLE);
			if (mLayoutLoading != null)
				mLayoutLoading.setVisibility(View.GONE);
		}
	}
	
	
	@Override
	public void onSetupFinished(SetupProgress progress) {
		if (isInLayout()) {
			PerfTimer.stop("initialSetup");
			PerfTimer.logAll();
			
			PerfTimer.reset();

			log.debug("onSetupFinished");
			
			// A Handler made with no arguments posts to the calling thread's Looper. The listener
			// is read when the three-second delay ends, not when it is posted.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (listener != null)
						listener.onSetupDone();
					
				}
			}, 3000);
		}
	}

	@Override
	public void onSetupProgressUpdate(SetupProgress progress) {
		if (isInLayout()) {
			if (mTextState != null)
				mTextState.setText(progress.getStatusText());
		}
	}
	
	/**
	 * Aborts the old worker, builds a new one from the application context, hides the failure
	 * panel and starts it, then runs showCorrectView so the new worker gets this fragment as its
	 * listener.
	 */
	protected void retrySetup() {
		if (mSetupWorker != null) {
			mSetupWorker.abort();
		}
		
		mSetupWorker = new InitialSetupWorker(getActivity().getApplicationContext());
		if (mLayoutFailed != null)
			mLayoutFailed.setVisibility(View.GONE);
		startSetup();
		showCorrectView(mSetupWorker);
	}

	public void setListener(InitialSetupListener listener) {
		this.listener = listener;
	}
	
	public void setSetupWorker(InitialSetupWorker setupWorker) {
		mSetupWorker = setupWorker;
		showCorrectView(mSetupWorker);
	}

	/**
	 * Needs both the inflated view and a worker; if either is missing, the call does nothing and
	 * the timer is not touched.
	 */
	protected void startSetup() {
		if (mLayoutLoading != null && mSetupWorker != null) {
			PerfTimer.reset();
			PerfTimer.start("initialSetup");
			mSetupWorker.startSetup(this);
			mLayoutLoading.setVisibility(View.VISIBLE);
		}
	}

}
