// Stand-in for the Triad library (com.nhaarman.triad): the application that holds Triad.
package com.nhaarman.triad;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * Makes the one {@link Triad} of the app and then the application component.
 */
public abstract class TriadApplication<ApplicationComponent> extends Application
        implements ApplicationComponentProvider<ApplicationComponent> {

    private Triad mTriad;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mTriad = new Triad();
        mApplicationComponent = createApplicationComponent();
    }

    @NonNull
    protected abstract ApplicationComponent createApplicationComponent();

    @NonNull
    public Triad getTriad() {
        return mTriad;
    }

    @NonNull
    @Override
    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

}
