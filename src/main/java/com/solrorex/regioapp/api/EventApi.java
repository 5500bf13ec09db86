/*
 * Retrofit requests for events: the full list, the homepage list, or one event by its id.
 */
package com.solrorex.regioapp.api;

import retrofit.http.GET;
import retrofit.http.Path;

public interface EventApi {

    @GET("/site/events")
    Events getEvents() throws ApiException;

    @GET("/site/events/homepage")
    Events getHomepageEvents() throws ApiException;

    @GET("/site/events/{id}")
    EventResponse findById(@Path("id") long id) throws ApiException;
}
