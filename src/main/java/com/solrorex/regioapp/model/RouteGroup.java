package com.solrorex.regioapp.model;

/**
 * A group of routes, e.g. a cycling network.
 */
public class RouteGroup {

    /**
     * The group's id; a long, unlike the String id of a Route.
     */
    private long id;

    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
