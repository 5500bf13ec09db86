package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.Route;

/**
 * A route with its waypoints, directions and POIs.
 */
public class RouteResponse {

    /**
     * The name matches the response's JSON key.
     */
    public Route route;
}
