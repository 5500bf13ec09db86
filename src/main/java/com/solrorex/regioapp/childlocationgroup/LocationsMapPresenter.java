/*
 * Keeps the latest locations for the map page and a listener for marker taps. A list set while no
 * container is attached is held and handed over in onControlGained; one set while attached goes
 * straight to the container too, so the map shows the last list either way.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.model.Location;
import com.nhaarman.triad.BasePresenter;

import java.util.List;

/**
 * Presenter for the map page; it keeps the locations it is handed and reports marker taps to its
 * listener.
 */
public class LocationsMapPresenter extends BasePresenter<LocationsMapContainer, ActivityComponent> {

	/**
	 * Null until setLocations is first called, then the last list given.
	 */
	@Nullable private List<Location> mLocations;
	@Nullable private OnLocationClickListener mOnLocationClickListener;

	@Override protected void onControlGained(@NonNull LocationsMapContainer container, @NonNull ActivityComponent activityComponent) {
		if (mLocations != null) {
			container.setLocations(mLocations);
		}
	}

	public void setOnLocationClickListener(@Nullable OnLocationClickListener onLocationClickListener) {
		mOnLocationClickListener = onLocationClickListener;
	}

	public void setLocations(@NonNull List<Location> locations) {
		mLocations = locations;
		if (container().isPresent()) {
			container().get().setLocations(locations);
		}
	}

	/**
	 * Called by the view on a marker tap; with no listener set the tap is dropped.
	 */
	public void onLocationClicked(@NonNull Location location) {
		if (mOnLocationClickListener != null) {
			mOnLocationClickListener.onLocationClicked(location);
		}
	}

}
