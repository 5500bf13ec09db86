package com.solrorex.regioapp.map;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.Location;
import com.nhaarman.triad.Container;

/**
 * View side of the map screen: shows one location on the map.
 */
public interface MapContainer extends Container {

    /**
     * Puts a marker with the location's name on the map and the camera on it.
     */
    void showLocation(@NonNull Location location);
}
