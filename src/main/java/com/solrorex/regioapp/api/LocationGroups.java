/*
 * Response body wrapping the list of location groups under location_groups.
 */
package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.LocationGroup;

import java.util.List;

public class LocationGroups {

    public List<LocationGroup> location_groups;
}
