package com.solrorex.regioapp.dashboard;

import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.model.LocationGroup;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * Container
 */
public interface DashboardContainer extends Container {

    /**
     * Let the container open the sidebar
     */
    void openDrawer();

    /**
     * Let the container render given events
     *
     * @param events List of events to show
     */
    void setEvents(List<Event> events);

    /**
     * Let the container render given categories
     *
     * @param locationGroups List of categories to show
     */
    void setLocationGroups(List<LocationGroup> locationGroups);

    /**
     * Return the Blocks within this container
     *
     * @return List of DashboardBlockViews
     */
    List<DashboardBlockView> getBlocks();

}
