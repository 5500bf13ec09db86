/*
 * Declares what the navigation presenter may ask its view to do: draw and refresh the route on the
 * map, rotate the heading indicator, and fill the progress and instruction texts.
 */
package com.solrorex.regioapp.route;

import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.model.Waypoint;
import com.nhaarman.triad.Container;

/**
 * Container interface for the Presenter.
 */
public interface NavigationContainer extends Container {

    void drawRoute(Route route);

    void setNavigationHeading(int heading);

    void setLeftLargeText(String text);

    void setLeftSmallText(String text);

    void setRightLargeText(String text);

    void setRightSmallText(String text);

    void setStartPoint(String text);

    void setEndPoint(String text);

    /**
     * The presenter calls this after every change of current waypoint.
     */
    void refreshRoute(Route route, Waypoint currentWaypoint);

    void setNavigationInstructionText(String formattedLabel);

    void setNavigationInstructionDescription(String content);
}
