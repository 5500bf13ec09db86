/*
 * Draws the given locations as titled markers on a Google map and fits the camera around them. The
 * map's lifecycle is driven from window attach and detach. Each setLocations call waits for the
 * map through getMapAsync, then rebuilds all markers and pairs each marker with its location, so a
 * tap can be sent to the presenter.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import butterknife.Bind;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.AdapterRelativeLayoutContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map page: a marker with its name per location, the camera on them; a marker tap goes to the
 * presenter.
 */
public class LocationsMapView extends AdapterRelativeLayoutContainer<LocationsMapPresenter, ActivityComponent> implements LocationsMapContainer {

	/**
	 * Pixels left between the markers' bounding box and the map edges when the camera is fitted.
	 */
	private static final int PADDING = 100;

	@Bind(R.id.view_sublocationgroup_locationsmap_mapview) protected MapView mMapView;

	public LocationsMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LocationsMapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!isInEditMode()) {
			// No saved state is passed, so the map starts fresh on each attach; onResume is needed
			// for the map to render.
			mMapView.onCreate(null);
			mMapView.onResume();
		}
	}

	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mMapView.onPause();
		mMapView.onDestroy();
	}

	@Override public void setLocations(@NonNull final List<Location> locations) {
		mMapView.getMapAsync(new OnMapReadyCallback() {
			@Override public void onMapReady(GoogleMap googleMap) {
				// Removes markers from any earlier call, so each call replaces the map's content
				// rather than adding to it; the marker-to-location map below is built anew for the
				// same reason.
				googleMap.clear();
				final Map<Marker, Location> markers = new HashMap<>();
				LatLngBounds.Builder bounds = new LatLngBounds.Builder();
				for (Location location : locations) {
					LatLng latLng = new LatLng(location.getLat(), location.getLng());
					markers.put(googleMap.addMarker(new MarkerOptions().position(latLng).title(location.getName())), location);
					bounds.include(latLng);
				}
				googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
					@Override public boolean onMarkerClick(Marker marker) {
						// Returning true marks the tap as handled, so the map skips its default of
						// centring the camera on the marker and opening its info window.
						getPresenter().onLocationClicked(markers.get(marker));
						return true;
					}
				});
				// A bounds needs at least one point.
				if (!locations.isEmpty()) {
					googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), PADDING));
				}
			}
		});
	}

}
