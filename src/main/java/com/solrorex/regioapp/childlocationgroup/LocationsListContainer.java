package com.solrorex.regioapp.childlocationgroup;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.model.LocationGroup;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * Container for the list page: a header with the group, one row per location and a spinner.
 */
public interface LocationsListContainer extends Container {

	void setLocationGroup(@NonNull LocationGroup locationGroup);

	void setLocations(@NonNull List<Location> locations);

	/**
	 * The user's position, used for the distance shown in each row.
	 */
	void setUserLocation(double latitude, double longitude);

	/**
	 * Shows the spinner while the locations are still loading.
	 */
	void setRefreshing();

	/**
	 * Hides the spinner. Called after every setLocations, the first and any later one.
	 */
	void setRefreshingDone();

}
