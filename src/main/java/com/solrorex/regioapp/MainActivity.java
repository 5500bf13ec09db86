/*
 * Single activity that initializes Google Maps, opens the splash screen through Triad and, on each
 * start, registers the shared drawer presenter as the screen-change listener. It reaches the
 * ApplicationComponent by casting getApplication(), so the cast fails unless the application is a
 * KpoApplication.
 */
package com.solrorex.regioapp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.MapsInitializer;
import com.solrorex.regioapp.splash.SplashScreen;
import com.nhaarman.triad.TriadAppCompatActivity;

public class MainActivity extends TriadAppCompatActivity<ApplicationComponent, ActivityComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialize maps
        MapsInitializer.initialize(this);

        //Start with splash screen
        getTriad().startWith(new SplashScreen());
    }

    @Override
    @NonNull
    protected ActivityComponent createActivityComponent() {
        return new ActivityComponent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart; drawerPresenter() returns the cached instance, so the same
        // listener is set each time.
        setOnScreenChangedListener(getKpoApplication().getApplicationComponent().drawerPresenter());
    }

    @NonNull
    private KpoApplication getKpoApplication() {
        return (KpoApplication) getApplication();
    }

}
