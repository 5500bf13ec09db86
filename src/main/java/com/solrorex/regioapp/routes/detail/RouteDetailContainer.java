package com.solrorex.regioapp.routes.detail;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.routes.detail.overview.RouteOverviewPresenter;
import com.solrorex.regioapp.routes.map.RouteMapPresenter;
import com.nhaarman.triad.Container;

/**
 * View side of a route's detail: a pager with the overview and the map page.
 */
public interface RouteDetailContainer extends Container {

    /**
     * Called on each control gain, before the route load starts, with the same presenter each
     * time.
     */
    void setRouteOverviewPresenter(@NonNull RouteOverviewPresenter routeOverviewPresenter);

    void setRouteMapPresenter(@NonNull RouteMapPresenter routeMapPresenter);
}
