package com.solrorex.regioapp.model;

import android.support.annotation.NonNull;

/**
 * A junction of a route network, with its number as label.
 */
public class Node {

    private double lat;

    private double lng;

    private String label;

    private String city;

    private String address;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The label as the signs show it: a number gets two digits, e.g. "7" gives "07".
     */
    public String getFormattedLabel() {
        // "\\d" matches exactly one digit: "7" becomes "07", while "12" or "A" stay as they are.
        return label.matches("\\d") ? "0" + label : label;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    /**
     * A new Location at the node's coordinates.
     */
    @NonNull
    public android.location.Location getLocation() {
        // Only latitude and longitude are set; time, accuracy and the rest keep the defaults.
        android.location.Location location = new android.location.Location("node");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }
}
