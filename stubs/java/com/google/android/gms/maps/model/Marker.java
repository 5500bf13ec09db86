// Stand-in for Google Play services' Marker: one marker on the map, as it was added.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng mPosition;
    private final String mTitle;
    private final BitmapDescriptor mIcon;

    /** Copies the options, which callers may reuse for the next marker. */
    public Marker(MarkerOptions options) {
        mPosition = options.mPosition;
        mTitle = options.mTitle;
        mIcon = options.mIcon;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    /** Stand-in getter: the marker's image, null for the default pin. */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
