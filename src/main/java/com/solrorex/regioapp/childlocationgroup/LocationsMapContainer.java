package com.solrorex.regioapp.childlocationgroup;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.Location;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * Container for the map page: a marker per location.
 */
public interface LocationsMapContainer extends Container {

	/**
	 * Each call replaces all markers. An empty list shows no markers and leaves the camera where
	 * it was.
	 */
	void setLocations(@NonNull List<Location> locations);

}
