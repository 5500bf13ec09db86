/*
 * Screen for the dashboard layout that supplies a presenter per view id. The drawer view gets the
 * application component's drawer presenter, and any other id gets a new DashboardPresenter wired
 * to the location-group and event repositories and the Triad navigator.
 */
package com.solrorex.regioapp.dashboard;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class DashboardScreen extends Screen<ApplicationComponent> {

    @Override
    protected int getLayoutResId() {
        return R.layout.view_dashboard;
    }

    @Override
    @NonNull
    protected Presenter<?, ?> createPresenter(int viewId) {

        // Any id other than the drawer's falls to the else branch and gets a new
        // DashboardPresenter instance.
        if (viewId == R.id.view_drawer) {
            return applicationComponent().drawerPresenter();
        } else {
            return new DashboardPresenter(applicationComponent().getRepositoryGateway().locationGroupRepository(),
                    applicationComponent().getRepositoryGateway().eventRepository(),
                    applicationComponent().triad());
        }
    }
}
