/*
 * Screen for one location group that supplies the layout and a presenter for each view id in it.
 * The drawer view gets the application's drawer presenter. Any other id gets a new
 * ChildLocationGroupPresenter wired to this group, with the location API, the location repository,
 * new list and map presenters, and the app's navigator.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.LocationGroup;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class ChildLocationGroupScreen extends Screen<ApplicationComponent> {

	@NonNull private final LocationGroup mLocationGroup;

	public ChildLocationGroupScreen(@NonNull LocationGroup locationGroup) {
		mLocationGroup = locationGroup;
	}

	@Override protected int getLayoutResId() {
		return R.layout.view_childlocationgroup;
	}

	@NonNull @Override protected Presenter<?, ?> createPresenter(int viewId) {
		// Any view id other than the drawer's gets a new presenter, each with its own list and map
		// presenters.
		return viewId == R.id.view_drawer ?
				applicationComponent().drawerPresenter() :
				new ChildLocationGroupPresenter(mLocationGroup, applicationComponent().getApiFactory().getLocationApi(), applicationComponent().getRepositoryGateway().locationRepository(), new LocationsListPresenter(mLocationGroup), new LocationsMapPresenter(), applicationComponent().triad());
	}

}
