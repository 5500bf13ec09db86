/*
 * Holds a route POI parsed from JSON; the id has no getter, so only the name and description can
 * be read.
 */
package com.solrorex.regioapp.model;

/**
 * A highlight along a route.
 */
public class Poi {

    private long id;

    private String name;

    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
