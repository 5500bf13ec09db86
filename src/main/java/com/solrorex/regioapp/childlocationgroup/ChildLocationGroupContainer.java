package com.solrorex.regioapp.childlocationgroup;

import android.support.annotation.Nullable;

import com.nhaarman.triad.Container;

/**
 * Container for one child group's screen: a title and the pager with the list and map pages,
 * whose presenters it is handed.
 */
public interface ChildLocationGroupContainer extends Container {

	void setTitle(@Nullable String title);

	/**
	 * The page presenters are handed in, not created by the container.
	 */
	void setLocationsListPresenter(LocationsListPresenter locationsListPresenter);

	void setLocationsMapPresenter(LocationsMapPresenter locationsMapPresenter);

}
