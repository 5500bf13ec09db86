package com.solrorex.regioapp.model;

import java.util.List;

/**
 * The line from a waypoint to the next one.
 */
public class GoingPath {

    /**
     * The points of the line in order, read from the JSON key "path".
     */
    private List<Path> path;

    public List<Path> getPath() {
        return path;
    }
}
