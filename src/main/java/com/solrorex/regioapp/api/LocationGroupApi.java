/*
 * Retrofit service with one blocking GET that parses the site's location groups into
 * LocationGroups.
 */
package com.solrorex.regioapp.api;

import retrofit.http.GET;

public interface LocationGroupApi {

    @GET("/site/location_groups")
    LocationGroups getLocationGroups() throws ApiException;
}
