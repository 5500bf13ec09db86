/*
 * Application class that starts Crashlytics after Triad's own setup and supplies the
 * ApplicationComponent that Triad asks for.
 */
package com.solrorex.regioapp;

import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.nhaarman.triad.TriadApplication;

public class KpoApplication extends TriadApplication<ApplicationComponent> {

    @Override
    public void onCreate() {
        super.onCreate();
        Crashlytics.start(this);
    }

    @Override
    @NonNull
    public synchronized ApplicationComponent createApplicationComponent() {
        // Passes the application as context plus getTriad(), which the component stores and
        // returns from triad().
        return new ApplicationComponent(this, getTriad());
    }

}
