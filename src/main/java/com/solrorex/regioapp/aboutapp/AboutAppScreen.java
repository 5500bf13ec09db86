/*
 * Triad screen that inflates the about layout and picks a presenter for each container.
 */
package com.solrorex.regioapp.aboutapp;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class AboutAppScreen extends Screen<ApplicationComponent> {

    @Override
    protected int getLayoutResId() {
        return R.layout.view_aboutapp;
    }

    @Override
    @NonNull
    protected Presenter<?, ?> createPresenter(int containerId) {
        // Only view_drawer gets the shared drawer presenter; every other id gets a new
        // AboutAppPresenter on each call.
        if (containerId == R.id.view_drawer) {
            return applicationComponent().drawerPresenter();
        } else {
            return new AboutAppPresenter();
        }
    }
}
