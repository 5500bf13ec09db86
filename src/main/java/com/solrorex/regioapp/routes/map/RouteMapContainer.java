package com.solrorex.regioapp.routes.map;

import com.solrorex.regioapp.model.Route;
import com.nhaarman.triad.Container;

/***
 * Container (view) which displays a map, on which the route given can be drawn
 */
public interface RouteMapContainer extends Container {
    /**
     * Clears and redraws the map for the given route.
     */
    void drawRoute(final Route route);
}
