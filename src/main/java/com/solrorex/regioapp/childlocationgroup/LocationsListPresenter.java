package com.solrorex.regioapp.childlocationgroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.model.LocationGroup;
import com.nhaarman.triad.BasePresenter;

import java.util.List;

/**
 * Presenter for the list page; it keeps the locations and the user's position it is handed and
 * reports row clicks to its listener.
 */
public class LocationsListPresenter extends BasePresenter<LocationsListContainer, ActivityComponent> {

	@NonNull private final LocationGroup mLocationGroup;
	@Nullable private List<Location> mLocations;
	@Nullable private OnLocationClickListener mOnLocationClickListener;
	/**
	 * Tracked apart from the coordinates, because they start at 0, 0 before any position is set.
	 */
	private boolean mHasUserLocation;
	private double mLatitude;
	private double mLongitude;

	public LocationsListPresenter(@NonNull LocationGroup locationGroup) {
		mLocationGroup = locationGroup;
	}

	@Override protected void onControlGained(@NonNull LocationsListContainer container, @NonNull ActivityComponent activityComponent) {
		container.setLocationGroup(mLocationGroup);
		// The position is given before the locations, so rows are first drawn with their distance.
		if (mHasUserLocation) {
			container.setUserLocation(mLatitude, mLongitude);
		}
		// The spinner turns until the locations are there.
		if (mLocations == null) {
			container.setRefreshing();
		} else {
			container.setLocations(mLocations);
			container.setRefreshingDone();
		}
	}

	public void setOnLocationClickListener(@Nullable OnLocationClickListener onLocationClickListener) {
		mOnLocationClickListener = onLocationClickListener;
	}

	public void setLocations(@NonNull List<Location> locations) {
		mLocations = locations;
		// The locations are kept even without a view, so the next control gain shows them.
		if (container().isPresent()) {
			container().get().setLocations(locations);
			container().get().setRefreshingDone();
		}
	}

	/**
	 * The locations are set again as well, so that rows already shown get the distance.
	 */
	public void setUserLocation(double latitude, double longitude) {
		mHasUserLocation = true;
		mLatitude = latitude;
		mLongitude = longitude;
		// Without a view the position is only stored, and onControlGained passes it on later.
		if (container().isPresent()) {
			container().get().setUserLocation(latitude, longitude);
			if (mLocations != null) {
				container().get().setLocations(mLocations);
			}
		}
	}

	public void onLocationClicked(@NonNull Location location) {
		// Clicks are dropped while no listener is set.
		if (mOnLocationClickListener != null) {
			mOnLocationClickListener.onLocationClicked(location);
		}
	}

}
