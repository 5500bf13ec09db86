package com.solrorex.regioapp.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A stop of a route at a node, in the route's order, with the path going on to the next stop.
 */
public class Waypoint {

    /**
     * Matched against Direction.getWaypointId in Route.getDirectionForWaypoint.
     */
    private long id;

    private int order;

    private Node node;

    /**
     * Nullable, so a stop may come without a path onward; check before use.
     */
    @Nullable
    @SerializedName("going_path")
    private GoingPath goingPath;

    public long getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public Node getNode() {
        return node;
    }

    @Nullable
    public GoingPath getGoingPath() {
        return goingPath;
    }
}
