/*
 * Keeps the last route with waypoints handed to it and forwards it to the attached map container.
 * It draws at once when a container is present and again each time control is gained, so a view
 * that is attached again gets the latest route.
 */
package com.solrorex.regioapp.routes.map;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.model.Route;
import com.nhaarman.triad.BasePresenter;

public class RouteMapPresenter extends BasePresenter<RouteMapContainer, ActivityComponent> {

    @NonNull
    private final Route mRoute;
    private Route mRouteWithWaypoints;

    public RouteMapPresenter(@NonNull Route route) {
        this.mRoute = route;
    }

    @Override
    public void onControlGained(
            @NonNull RouteMapContainer container, @NonNull ActivityComponent component) {
        super.onControlGained(container, component);
        // Stays null until setRouteWithWaypoints is first called, so nothing is drawn before that.
        if (mRouteWithWaypoints != null) {
            container.drawRoute(mRouteWithWaypoints);
        }
    }

    /**
     * If no container is attached, the route is only stored, and drawn once a container is gained.
     */
    public void setRouteWithWaypoints(final Route routeWithWaypoints) {
        this.mRouteWithWaypoints = routeWithWaypoints;
        if (container().isPresent()) {
            container().get().drawRoute(mRouteWithWaypoints);
        }
    }
}
