/*
 * Hosts the MapView for a route: it creates a MapViewManager once inflated, drives the MapView
 * lifecycle on window attach and detach, and turns each drawRoute call into a full redraw.
 */
package com.solrorex.regioapp.routes.map;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.Bind;

import com.google.android.gms.maps.MapView;
import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Route;
import com.nhaarman.triad.AdapterRelativeLayoutContainer;

import org.jetbrains.annotations.Nullable;

/***
 * View which displays a map, on which the route given can be drawn
 */
public class RouteMapView extends AdapterRelativeLayoutContainer<RouteMapPresenter, ActivityComponent> implements RouteMapContainer {

    private static final int ZOOM_LEVEL = 14;
    @Bind(R.id.view_route_map_mapview)
    protected MapView mMapView;
    private MapViewManager mMapViewManager;

    public RouteMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initMapViewManager() {
        mMapViewManager = new MapViewManager(mMapView, getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The manager keeps mMapView from this point on, so the field must already be bound. A
        // navigationcolors array without three entries makes this throw.
        initMapViewManager();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor. onCreate gets null because no saved map state is kept.
        if (!isInEditMode()) {
            mMapView.onCreate(null);
            mMapView.onResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mMapView.onPause();
        mMapView.onDestroy();
    }

    @Override
    public void drawRoute(final Route route) {
        // This view never sets a current waypoint, so the route is drawn wholly in the to-do
        // colour before the location layer and camera jump.
        mMapViewManager.setRoute(route).showRoute().showMyPosition().moveToRoute();
    }

}
