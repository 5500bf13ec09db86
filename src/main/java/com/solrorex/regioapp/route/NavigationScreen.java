/*
 * Describes the navigation screen for one route to the Triad framework: it inflates the navigation
 * layout and gives each view a new presenter for the same route.
 */
package com.solrorex.regioapp.route;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Route;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class NavigationScreen extends Screen<ApplicationComponent> {

    private final Route mRoute;

    public NavigationScreen(Route route) {
        mRoute = route;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_navigation;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(@IdRes int viewId) {
        // The view id is not checked, so every view gets its own presenter.
        return new NavigationPresenter(mRoute);
    }
}
