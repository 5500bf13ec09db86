// Stand-in for Google Play services' GoogleApiClient: connects at once, there being no services app to bind to.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {

    /** Told when the client is connected and its services can be used. */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        /**
         * This stub never calls it, while Play services does when the service connection drops.
         */
        void onConnectionSuspended(int cause);
    }

    private final Context mContext;
    private final List<ConnectionCallbacks> mCallbacks;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        mContext = context;
        mCallbacks = callbacks;
    }

    /** Reports the connection to the callbacks on the main thread, as the real one does once bound. */
    public void connect() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                for (ConnectionCallbacks callbacks : mCallbacks) {
                    callbacks.onConnected(null);
                }
            }
        });
    }

    public Context getContext() {
        return mContext;
    }

    public static final class Builder {
        private final Context mContext;
        private final List<ConnectionCallbacks> mCallbacks = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        /** Every service is at hand in the stand-in, so the one asked for needs no set-up. */
        public Builder addApi(Api api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mCallbacks.add(callbacks);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(mContext, mCallbacks);
        }
    }
}
