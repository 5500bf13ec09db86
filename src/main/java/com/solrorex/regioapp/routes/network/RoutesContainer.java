package com.solrorex.regioapp.routes.network;

import com.solrorex.regioapp.model.RouteGroup;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * View side of the list of route groups.
 */
public interface RoutesContainer extends Container {

    /**
     * Called with the whole loaded list; the rows follow its order, and a row's position is the
     * index that RoutesPresenter.onItemClick looks up.
     */
    void setRouteGroups(List<RouteGroup> routeGroups);
}
