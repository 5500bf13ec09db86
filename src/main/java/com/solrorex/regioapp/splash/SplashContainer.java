package com.solrorex.regioapp.splash;

import com.nhaarman.triad.Container;

/**
 * The container for the splash: a spinner while loading, an error message with retry on failure.
 */
public interface SplashContainer extends Container {

    /**
     * Shows the loading indicator. The presenter pairs it with setRefreshingDone.
     */
    void setRefreshing();

    void setRefreshingDone();

    /**
     * Shown on failure. Its retry button is wired in SplashView$$ViewBinder.
     */
    void showLoadingFailedMessage();

    void hideLoadingFailedMessage();
}
