package com.solrorex.regioapp.model;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * A route; the list of a route group leaves out its waypoints, directions and POIs, which come
 * with the route fetched by its id.
 */
public class Route {

    /**
     * The route number.
     */
    private String id;

    private String title;

    @Nullable
    private List<Waypoint> waypoints;

    @Nullable
    private List<Direction> directions;

    @Nullable
    private List<Poi> pois;

    /**
     * A String, unlike the long ids of the other models; it is passed as is to fetch the full
     * route.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

    @Nullable
    public List<Poi> getPois() {
        return pois;
    }

    /**
     * The direction given at the waypoint with this id, or null when there is none.
     */
    @Nullable
    public Direction getDirectionForWaypoint(long waypointId) {
        // No directions gives null; with several for one waypoint, the first in list order wins.
        if (directions != null) {
            for (Direction direction : directions) {
                if (direction.getWaypointId() == waypointId) {
                    return direction;
                }
            }
        }
        return null;
    }
}
