package com.solrorex.regioapp.api;

import retrofit.http.GET;
import retrofit.http.Path;

public interface LocationApi {

    /**
     * The locations of the location group with this id.
     */
    @GET("/site/location_groups/{id}/locations")
    Locations getLocations(@Path("id") long locationGroupId) throws ApiException;

    /**
     * The location comes wrapped under its key, hence LocationResponse.
     */
    @GET("/site/locations/{id}")
    LocationResponse findById(@Path("id") long id) throws ApiException;
}
