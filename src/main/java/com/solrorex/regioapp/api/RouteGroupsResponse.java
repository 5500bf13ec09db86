/*
 * Response body wrapping the list of route groups under route_groups.
 */
package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.RouteGroup;

import java.util.List;

public class RouteGroupsResponse {

    public List<RouteGroup> route_groups;
}
