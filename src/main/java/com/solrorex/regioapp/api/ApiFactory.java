/*
 * Builds one Retrofit RestAdapter from an endpoint, an API key and a debug flag, then hands out
 * typed service interfaces created from it, so every service shares the same endpoint, header and
 * error handling. Each request passes through the interceptor, which adds the key as an "x-apikey"
 * header, and each failure is wrapped in ApiException by the error handler. The getters create a
 * new proxy on every call rather than caching one.
 */
package com.solrorex.regioapp.api;

import android.support.annotation.NonNull;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ApiFactory {

    private final RestAdapter mRestAdapter;

    public ApiFactory(@NonNull String endpoint, @NonNull String apiKey, boolean debug) {
        // The log level is FULL when debug is true and NONE otherwise, so requests and responses
        // are logged only in debug mode.
        mRestAdapter = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setRequestInterceptor(new MyRequestInterceptor(apiKey))
                .setLogLevel(debug ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .setErrorHandler(new ErrorHandler() {
                    @Override
                    public Throwable handleError(RetrofitError cause) {
                        Response r = cause.getResponse();
                        if(r != null) {
                            cause.getStackTrace();
                            r.getBody();
                        }
                        // Every RetrofitError, whether it comes from the network, conversion or an
                        // HTTP error status, comes back wrapped in ApiException, which is why the
                        // service methods declare it.
                        return new ApiException(cause);
                    }
                })
                .build();
    }

    @NonNull
    public LocationApi getLocationApi() {
        return mRestAdapter.create(LocationApi.class);
    }

    @NonNull
    public LocationGroupApi getLocationGroupApi() {
        return mRestAdapter.create(LocationGroupApi.class);
    }

    /**
     * Each call wraps a freshly created EventApi proxy, so callers get independent AsyncEventApi
     * instances.
     */
    @NonNull
    public AsyncEventApi getAsyncEventApi() {
        return new AsyncEventApi(getEventApi());
    }

    @NonNull
    public EventApi getEventApi() {
        return mRestAdapter.create(EventApi.class);
    }

    @NonNull
    public RouteApi getRouteApi() {
        return mRestAdapter.create(RouteApi.class);
    }

    @NonNull
    public AppPageApi getAppPageApi() {
        return mRestAdapter.create(AppPageApi.class);
    }

    @NonNull
    public SlideApi getSlideApi() {
        return mRestAdapter.create(SlideApi.class);
    }

    private static class MyRequestInterceptor implements RequestInterceptor {

        private static final String HEADER_X_APIKEY = "x-apikey";

        @NonNull
        private final String mApiKey;

        MyRequestInterceptor(@NonNull String apiKey) {
            mApiKey = apiKey;
        }

        @Override
        public void intercept(RequestFacade request) {
            // Retrofit runs this before each request is sent, so the key is attached to every call
            // made through any interface this factory creates.
            request.addHeader(HEADER_X_APIKEY, mApiKey);
        }
    }
}
