package com.solrorex.regioapp.model;

/**
 * One point of a going path.
 */
public class Path {

    /**
     * One lat and lng pair; Gson leaves both 0 when missing.
     */
    private double lat;

    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
