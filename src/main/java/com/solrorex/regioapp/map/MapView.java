/*
 * Shows one location as a titled marker on a Google map, with the camera centred on it at a fixed
 * zoom. The embedded map is started on attach and stopped on detach, and showLocation waits for it
 * through getMapAsync before drawing.
 */
package com.solrorex.regioapp.map;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import butterknife.Bind;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Location;
import com.nhaarman.triad.RelativeLayoutContainer;

/**
 * View of the map screen: a map with one location's marker, the camera on it.
 */
public class MapView extends RelativeLayoutContainer<MapPresenter, ActivityComponent> implements MapContainer {

    /**
     * Zoom level passed with the location to newLatLngZoom.
     */
    private static final int ZOOM_LEVEL = 14;

    /**
     * Fully qualified because this class is itself named MapView.
     */
    @Bind(R.id.view_map_mapview)
    protected com.google.android.gms.maps.MapView mMapView;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The map's lifecycle is forwarded by hand, as the layout editor cannot run it.
        if (!isInEditMode()) {
            // No saved state is handed over, so the map starts fresh on every attach.
            mMapView.onCreate(null);
            mMapView.onResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pause comes before destroy, the reverse of the create and resume done on attach.
        mMapView.onPause();
        mMapView.onDestroy();
    }

    @Override
    public void showLocation(@NonNull final Location location) {
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                final LatLng latLng = new LatLng(location.getLat(), location.getLng());
                googleMap.addMarker(new MarkerOptions().position(latLng).title(location.getName()));
                // moveCamera jumps to the position without animation.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
            }
        });
    }
}
