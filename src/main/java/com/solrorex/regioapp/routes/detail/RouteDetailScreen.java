/*
 * Defines the screen that shows one route's details: it inflates the route detail layout and
 * builds a RouteDetailPresenter for the route passed to its constructor.
 */
package com.solrorex.regioapp.routes.detail;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Route;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class RouteDetailScreen extends Screen<ApplicationComponent> {

    private final Route mRoute;

    public RouteDetailScreen(Route route) {
        this.mRoute = route;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_route_detail;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(int viewId) {
        // Every view id gets the same kind of presenter, wired with the held route, the route API
        // from the application component's API factory, and the shared Triad for navigation.
        return new RouteDetailPresenter(mRoute, applicationComponent().getApiFactory().getRouteApi(), applicationComponent().triad());
    }

}
