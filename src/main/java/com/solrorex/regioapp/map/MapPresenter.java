package com.solrorex.regioapp.map;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.nhaarman.triad.BasePresenter;
import com.solrorex.regioapp.model.Location;

/**
 * Hands the one location of the map screen to its container each time control is gained.
 */
public class MapPresenter extends BasePresenter<MapContainer, ActivityComponent> {

    @NonNull
    private final Location mLocation;

    public MapPresenter(@NonNull Location location) {
        mLocation = location;
    }

    @Override
    protected void onControlGained(@NonNull MapContainer container, @NonNull ActivityComponent activityComponent) {
        // Runs on every control gain, so the container may be handed the same location more than
        // once.
        container.showLocation(mLocation);
    }
}
