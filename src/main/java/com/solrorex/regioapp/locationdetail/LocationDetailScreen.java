/*
 * Describes the location detail screen for one Location: it names the layout to inflate and makes
 * a presenter per view id, giving the drawer view the shared drawer presenter from the application
 * component and any other view a new LocationDetailPresenter built with the repository and Triad
 * taken from that same component.
 */
package com.solrorex.regioapp.locationdetail;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Location;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class LocationDetailScreen extends Screen<ApplicationComponent> {

    @NonNull
    private final Location mLocation;

    public LocationDetailScreen(@NonNull Location location) {
        this.mLocation = location;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_locationdetail;
    }

    @Override
    @NonNull
    protected Presenter<?, ?> createPresenter(int viewId) {
        return viewId == R.id.view_drawer ? applicationComponent().drawerPresenter() :
                new LocationDetailPresenter(mLocation,
                        applicationComponent().getRepositoryGateway().locationRepository(),
                        applicationComponent().triad());
    }
}
