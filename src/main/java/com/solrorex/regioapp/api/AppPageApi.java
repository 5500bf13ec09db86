/*
 * Retrofit request for the list of app pages, wrapped in AppPages.
 */
package com.solrorex.regioapp.api;

import retrofit.http.GET;

public interface AppPageApi {

    @GET("/site/app_pages")
    AppPages getAppPages() throws ApiException;
}
