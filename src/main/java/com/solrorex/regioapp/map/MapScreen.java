/*
 * Describes a map screen for one location, naming its layout and handing the location to its
 * presenter.
 */
package com.solrorex.regioapp.map;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Location;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class MapScreen extends Screen<ApplicationComponent> {

    @NonNull private final Location mLocation;

    public MapScreen(@NonNull Location location) {
        mLocation = location;
    }

    @Override protected int getLayoutResId() {
        return R.layout.view_map;
    }

    /**
     * The view id is ignored, so every view that asks receives its own MapPresenter built from
     * this screen's location.
     */
    @NonNull @Override protected Presenter<?, ?> createPresenter(int viewId) {
        return new MapPresenter(mLocation);
    }

}
