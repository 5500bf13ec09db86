/*
 * Describes the routes overview screen: its layout and the presenter for each container view
 * inside it.
 */
package com.solrorex.regioapp.routes.network;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class RoutesScreen extends Screen<ApplicationComponent> {

    @Override
    protected int getLayoutResId() {
        return R.layout.view_routes_overview;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(final int viewId) {
        // The drawer view gets the shared drawer presenter from the application component, and
        // every other id gets a new RoutesPresenter built from the route API and the triad
        // instance.
        if (viewId == R.id.view_drawer) {
            return applicationComponent().drawerPresenter();
        }
        return new RoutesPresenter(
                applicationComponent().getApiFactory().getRouteApi(),
                applicationComponent().triad());
    }

}
