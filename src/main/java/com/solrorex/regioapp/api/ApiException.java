package com.solrorex.regioapp.api;

import android.support.annotation.NonNull;

import retrofit.RetrofitError;

/**
 * Thrown by the API interfaces when a call fails: refused by the server or no response at all.
 */
public class ApiException extends Exception {

    /**
     * The message is the Retrofit error's own, and the error is kept as the cause.
     */
    public ApiException(@NonNull RetrofitError cause) {
        super(cause.getMessage(), cause);
    }
}
