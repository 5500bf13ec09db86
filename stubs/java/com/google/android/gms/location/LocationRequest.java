// Stand-in for Google Play services' LocationRequest: how often fixes are wanted, with the real defaults.
package com.google.android.gms.location;

public final class LocationRequest {

    /** The real default: no two fixes closer together than ten minutes, unless others ask for more. */
    private long mFastestInterval = 10 * 60 * 1000;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getFastestInterval() {
        return mFastestInterval;
    }
}
