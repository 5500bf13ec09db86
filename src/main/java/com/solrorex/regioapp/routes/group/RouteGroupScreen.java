/*
 * Defines the screen for one route group. It inflates the route groups layout and gives each view
 * in it a presenter: the shared drawer presenter for the drawer, and a new RouteGroupPresenter for
 * everything else.
 */
package com.solrorex.regioapp.routes.group;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.RouteGroup;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class RouteGroupScreen extends Screen<ApplicationComponent> {

    private final RouteGroup mRouteGroup;

    public RouteGroupScreen(RouteGroup routeGroup) {
        this.mRouteGroup = routeGroup;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_routegroups;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(int viewId) {
        // The application component supplies the drawer presenter. Any other view id gets a new
        // RouteGroupPresenter with the route API, the Triad and the held group.
        return viewId == R.id.view_drawer
                ? applicationComponent().drawerPresenter()
                : new RouteGroupPresenter(applicationComponent().getApiFactory().getRouteApi(), applicationComponent().triad(), mRouteGroup);
    }

}
