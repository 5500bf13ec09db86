/*
 * Presenter for the screen of one location group, whose locations are shown on a list page and a
 * map page. On gaining control it hands both sub-presenters and the group's name to the container
 * and starts listening for the user's position. It then either fetches the group's locations in a
 * background task or reuses the list cached from an earlier fetch. Fetched locations are stored in
 * the repository, cached in mLocations and pushed to both sub-presenters. A click on a location in
 * either sub-presenter comes back here and navigates to that location's detail screen.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.api.ApiException;
import com.solrorex.regioapp.api.LocationApi;
import com.solrorex.regioapp.locationdetail.LocationDetailScreen;
import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.model.LocationGroup;
import com.solrorex.regioapp.persistence.LocationRepository;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.List;

public class ChildLocationGroupPresenter extends BasePresenter<ChildLocationGroupContainer, ActivityComponent> implements OnLocationClickListener {

	@NonNull private final LocationsListPresenter mLocationsListPresenter;
	@NonNull private final LocationsMapPresenter mLocationsMapPresenter;
	@NonNull private final LocationGroup mLocationGroup;
	@NonNull private final LocationApi mLocationApi;
	@NonNull private final LocationRepository mLocationRepository;
	@NonNull private final Triad mTriad;
	/**
	 * Cached result of the last successful fetch. It is null until the task succeeds, and becomes
	 * null again if a fetch returns null. An empty list counts as not loaded, so it triggers a new
	 * fetch.
	 */
	@Nullable private List<Location> mLocations;
	/**
	 * A new client is built each time findLocation runs. The connection callback reads this field
	 * when it fires, so it uses whichever client was stored last.
	 */
	private GoogleApiClient mGoogleApiClient;

	public ChildLocationGroupPresenter(@NonNull LocationGroup locationGroup, @NonNull LocationApi locationApi, @NonNull LocationRepository locationRepository, @NonNull LocationsListPresenter locationsListPresenter, @NonNull LocationsMapPresenter locationsMapPresenter, @NonNull Triad triad) {
		mLocationGroup = locationGroup;
		mLocationApi = locationApi;
		mLocationRepository = locationRepository;
		mLocationsListPresenter = locationsListPresenter;
		mLocationsMapPresenter = locationsMapPresenter;
		mTriad = triad;

		// Registering in the constructor makes clicks from either page reach onLocationClicked
		// before any view is attached.
		mLocationsListPresenter.setOnLocationClickListener(this);
		mLocationsMapPresenter.setOnLocationClickListener(this);
	}

	@Override protected void onControlGained(@NonNull ChildLocationGroupContainer container, @NonNull ActivityComponent activityComponent) {
		container.setLocationsListPresenter(mLocationsListPresenter);
		container.setLocationsMapPresenter(mLocationsMapPresenter);
		container.setTitle(mLocationGroup.getName());
		// The client connects asynchronously, so position updates can reach the list before or
		// after the locations arrive.
		findLocation(container);

		// Example: on the first control gain mLocations is null, so the task runs. If it returns 5
		// locations, a later control gain sends those 5 straight to both presenters without
		// calling the API.
		if (mLocations == null || mLocations.isEmpty()) {
			new RetrieveLocationsTask().execute();
		} else {
			setLocations(mLocations);
		}
	}

	/**
	 * Passes the same list instance to both presenters, so the list page and the map page show the
	 * same locations.
	 */
	private void setLocations(@NonNull List<Location> locations) {
		mLocationsListPresenter.setLocations(locations);
		mLocationsMapPresenter.setLocations(locations);
	}

	/**
	 * Creates and connects the client; once connected, the user's position updates go to the list.
	 */
	private void findLocation(@NonNull final ChildLocationGroupContainer container) {
		mGoogleApiClient = new GoogleApiClient.Builder(container.getContext())
				.addApi(LocationServices.API)
				.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
					@Override public void onConnected(Bundle bundle) {
						// LocationRequest.create() uses the request's default settings. Each
						// update goes only to the list presenter, not the map presenter.
						LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, LocationRequest.create(), new LocationListener() {
							@Override public void onLocationChanged(android.location.Location location) {
								mLocationsListPresenter.setUserLocation(location.getLatitude(), location.getLongitude());
							}
						});
					}

					@Override public void onConnectionSuspended(int i) {
					}
				})
				.build();
		mGoogleApiClient.connect();
	}

	@Override public void onLocationClicked(@NonNull Location location) {
		mTriad.goTo(new LocationDetailScreen(location));
	}

	/**
	 * Fetches and persists the group's locations in call(); the result goes to onSuccess and a
	 * thrown exception to onException.
	 */
	private class RetrieveLocationsTask extends AsyncTask<List<Location>> {

		@Override @Nullable public List<Location> call() throws ApiException {
			List<Location> locations = mLocationApi.getLocations(mLocationGroup.getId()).locations;
			// Persisting comes before the return, so if create throws, the fetched list is never
			// returned or shown.
			mLocationRepository.create(locations);
			return locations;
		}

		@Override protected void onSuccess(@Nullable List<Location> locations) {
			// Stored even when null, which clears the cache so the next control gain fetches
			// again.
			mLocations = locations;
			if (locations != null) {
				setLocations(locations);
			}
		}

		@Override protected void onException(@NonNull Exception e) {
			// A failure is only logged and mLocations is left as it was.
			e.printStackTrace();
		}
	}

}
