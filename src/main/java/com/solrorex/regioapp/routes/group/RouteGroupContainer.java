package com.solrorex.regioapp.routes.group;

import com.solrorex.regioapp.model.Route;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * View side of the routes of one route group.
 */
public interface RouteGroupContainer extends Container {

    void setToolbarTitle(String title);

    /**
     * Routes here come from a group's list, without waypoints.
     */
    void setRoutes(List<Route> routes);
}
