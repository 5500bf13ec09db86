/*
 * Retrofit request for the slides, wrapped in a Slides body.
 */
package com.solrorex.regioapp.api;

import retrofit.http.GET;

public interface SlideApi {

    @GET("/site/slides")
    Slides getSlides() throws ApiException;
}
