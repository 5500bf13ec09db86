/*
 * Describes the location group screen for one group. It names the layout to inflate and builds a
 * presenter for each view in it that asks for one, keeping the group for both the presenter and
 * getLocationGroup.
 */
package com.solrorex.regioapp.locationgroup;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.LocationGroup;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class LocationGroupScreen extends Screen<ApplicationComponent> {

    @NonNull private final LocationGroup mLocationGroup;

    public LocationGroupScreen(@NonNull LocationGroup locationGroup) {
        mLocationGroup = locationGroup;
    }

    @Override protected int getLayoutResId() {
        return R.layout.view_locationgroup;
    }

    /**
     * The drawer view gets the drawer presenter from the application component. Every other view
     * id falls through to a new LocationGroupPresenter for this screen's group, wired with the
     * repository and Triad from that same component.
     */
    @NonNull @Override protected Presenter<?, ?> createPresenter(int viewId) {
        switch (viewId) {
            case R.id.view_drawer:
                return applicationComponent().drawerPresenter();
            default:
                return new LocationGroupPresenter(mLocationGroup,
                    applicationComponent().getRepositoryGateway().locationGroupRepository(),
                    applicationComponent().triad());
        }
    }

    @NonNull public LocationGroup getLocationGroup() {
        return mLocationGroup;
    }

}
