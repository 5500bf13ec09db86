/*
 * Wraps the blocking EventApi.getEvents request in an AsyncTask and hands the outcome to a
 * Callback. The task's call runs the request and unwraps the events list. Its onSuccess passes
 * that list on, while onException sends an ApiException to onFailure and rethrows anything else.
 */
package com.solrorex.regioapp.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.model.Event;
import com.solrorex.stan.async.AsyncTask;

import java.util.List;

/**
 * Calls the EventApi off the main thread and reports back on the main thread.
 */
public class AsyncEventApi {

    /**
     * Receives the outcome of a call, on the main thread.
     */
    public interface Callback<T> {

        void onSuccess(@NonNull T result);

        void onFailure(@NonNull ApiException e);
    }

    @NonNull
    private final EventApi mEventApi;

    public AsyncEventApi(@NonNull EventApi eventApi) {
        mEventApi = eventApi;
    }

    /**
     * Each call starts a new task and keeps nothing, so two calls make two requests.
     */
    public void getEvents(@NonNull final Callback<List<Event>> callback) {
        new AsyncTask<List<Event>>() {
            @Nullable
            @Override
            public List<Event> call() throws ApiException {
                return mEventApi.getEvents().events;
            }

            @Override
            protected void onSuccess(@Nullable List<Event> events) {
                callback.onSuccess(events);
            }

            @Override
            protected void onException(@NonNull Exception e) {
                // Only API failures reach the callback; any other exception is wrapped in a
                // RuntimeException and thrown.
                if (e instanceof ApiException) {
                    callback.onFailure((ApiException) e);
                } else {
                    throw new RuntimeException(e);
                }
            }
        }.execute();
    }
}
