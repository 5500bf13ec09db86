/*
 * Base for the map-ready callbacks. It holds what each callback needs at posting time: the route,
 * an optional current waypoint and a shared zoom level. Each constructor sets only some of these
 * fields, and the rest stay null.
 */
package com.solrorex.regioapp.routes.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.model.Waypoint;

/**
 * Abstract onmapready implementation which holds the route to display
 */
public abstract class OnMapReadyAbstract implements OnMapReadyCallback {

    protected final int ZOOM_LEVEL = 14;
    protected Route mRoute;
    protected Waypoint mWaypoint;

    public OnMapReadyAbstract() {
    }

    public OnMapReadyAbstract(Route route) {
        this.mRoute = route;
    }

    public OnMapReadyAbstract(Route route, Waypoint waypoint) {
        this.mRoute = route;
        this.mWaypoint = waypoint;
    }

    @Override
    abstract public void onMapReady(GoogleMap googleMap);

}
