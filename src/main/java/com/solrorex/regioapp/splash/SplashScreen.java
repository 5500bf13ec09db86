/*
 * Defines the splash screen by its layout and by a presenter wired from the application
 * component's APIs, repositories and Triad.
 */
package com.solrorex.regioapp.splash;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.R;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class SplashScreen extends Screen<com.solrorex.regioapp.ApplicationComponent> {
    @Override
    protected int getLayoutResId() {
        return R.layout.view_splash;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(int viewId) {
        // Each call builds a fresh presenter. It gets an API and a repository for location groups,
        // homepage events and slides, so each fetched list can be stored, plus Triad for
        // navigation.
        return new SplashPresenter(
                applicationComponent().getApiFactory().getLocationGroupApi(),
                applicationComponent().getRepositoryGateway().locationGroupRepository(),
                applicationComponent().getApiFactory().getEventApi(),
                applicationComponent().getRepositoryGateway().eventRepository(),
                applicationComponent().getApiFactory().getSlideApi(),
                applicationComponent().getRepositoryGateway().slideRepository(),
                applicationComponent().triad());
    }
}
