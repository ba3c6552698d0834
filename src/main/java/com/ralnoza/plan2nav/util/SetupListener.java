package com.ralnoza.plan2nav.util;

/** Implement periodic progress updates. */
public interface SetupListener {

    /**
     * Called when copying progress has been made, e.g. another file is about to
     * start copying or it is starting to get transferred.
     *
     * @param p latest progress description
     */
    public abstract void onSetupProgressUpdate(SetupProgress p);

    /**
     * Called when copying is done.
     *
     * @param p latest progress description
     */
    public abstract void onSetupFinished(SetupProgress p);

    /**
     * Called when any setup went wrong.
     *
     * @param p latest progress description
     */
    public abstract void onSetupFailed(SetupProgress p);

}
