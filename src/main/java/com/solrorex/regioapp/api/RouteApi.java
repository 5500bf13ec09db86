package com.solrorex.regioapp.api;

import retrofit.http.GET;
import retrofit.http.Path;

/**
 * Each call blocks until the response arrives, so keep it off the main thread. Route ids are
 * Strings; group ids are longs.
 */
public interface RouteApi {

    @GET("/site/route_groups")
    RouteGroupsResponse getRouteGroups() throws ApiException;

    /**
     * The routes of the route group with this id, without their waypoints.
     */
    @GET("/site/route_groups/{id}/routes")
    RoutesResponse getRoutesForGroup(@Path("id") long routeGroupId) throws ApiException;

    /**
     * The route with this id, with its waypoints, directions and POIs.
     */
    @GET("/site/routes/{id}")
    RouteResponse getRoute(@Path("id") String id) throws ApiException;
}
