package com.solrorex.regioapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * The instruction given at a waypoint: a text and the heading to go, in degrees.
 */
public class Direction {

    @SerializedName("waypoint_id")
    private long waypointId;

    private String content;

    private int heading;

    public long getWaypointId() {
        return waypointId;
    }

    public String getContent() {
        return content;
    }

    public int getHeading() {
        return heading;
    }
}
