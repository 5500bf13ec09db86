/*
 * Draws a route on a Google MapView: the route line coloured by progress, one labelled marker per
 * waypoint, the user's location dot, and a camera jump to the start. The setters store the route
 * and current waypoint on the manager. Each show or move call then posts a map-ready callback
 * through getMapAsync, and that callback captures those values when it is posted, so a later
 * setter does not change a callback already queued. The callbacks extend OnMapReadyAbstract and
 * run once the map is available; the three line colours come from the navigationcolors array read
 * in the constructor.
 */
package com.solrorex.regioapp.routes.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Node;
import com.solrorex.regioapp.model.Path;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.model.Waypoint;

public class MapViewManager {
    /**
     * Stroke width given to every route polyline, in the maps library's unit for polyline width
     * (screen pixels).
     */
    public static final int LINE_WIDTH = 10;
    private Waypoint mCurrentWaypoint;
    private Route mRoute;
    private int[] mColors = new int[0];
    private MapView mMapView;
    private final Context mContext;

    public MapViewManager(@NonNull MapView mapView, Context context) {
        // Fails fast with IllegalArgumentException unless the resource has exactly three entries,
        // because the route callback reads them by index 0 to 2 as done, current and to-do.
        final int[] colors = context.getResources().getIntArray(R.array.navigationcolors);
        if (colors.length != 3) {
            throw new IllegalArgumentException("colors should be 3 long");
        }
        this.mMapView = mapView;
        this.mColors = colors;
        this.mContext = context;
    }

    /**
     * Only stores the route; nothing is drawn until showRoute or moveToRoute posts a callback that
     * reads it.
     */
    public MapViewManager setRoute(Route route) {
        this.mRoute = route;
        return this;
    }

    /**
     * Posts two separate callbacks, the line and then the markers, and each one reads the route as
     * it is at this moment.
     */
    public MapViewManager showRoute() {
        drawRoute();
        drawWaypointMarkers();
        return this;
    }

    public MapViewManager showMyPosition() {
        this.mMapView.getMapAsync(new OnMapReadyToUserPosition());
        return this;
    }

    private void drawRoute() {
        mMapView.getMapAsync(new OnMapReadyToShowRoute(mRoute, mCurrentWaypoint, mColors));
    }

    /**
     * Unlike the other public methods it does not return this, so it has to end a call chain.
     */
    public void moveToRoute() {
        mMapView.getMapAsync(new OnMapReadyForZoom(mRoute));
    }

    /**
     * Null, the default, makes the next showRoute draw the whole route in the to-do colour. Set it
     * before showRoute, because the route callback copies it when it is posted.
     */
    public MapViewManager setCurrentWaypoint(Waypoint waypoint) {
        this.mCurrentWaypoint = waypoint;
        return this;
    }

    private void drawWaypointMarkers() {
        mMapView.getMapAsync(new OnMapReadyForWaypointMarkers(mRoute));
    }

    private class OnMapReadyToUserPosition extends OnMapReadyAbstract {

        public OnMapReadyToUserPosition() {
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // The maps library throws SecurityException here if location permission has not been
            // granted.
            googleMap.setMyLocationEnabled(true);
        }
    }

    private class OnMapReadyForWaypointMarkers extends OnMapReadyAbstract {

        /**
         * Non-static so it can inflate marker views with the manager's context. The inherited
         * mRoute field, set from this argument, shadows the outer one, so the markers use the
         * route captured at posting time.
         */
        public OnMapReadyForWaypointMarkers(Route route) {
            super(route);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // One options object is reused: each addMarker builds a marker from its current
            // values, and the next pass overwrites every field.
            final MarkerOptions markerOptions = new MarkerOptions();
            for (Waypoint waypoint : mRoute.getWaypoints()) {
                BitmapDescriptor bitmapDescriptor = getBitmapForWaypoint(waypoint);
                final Node node = waypoint.getNode();
                markerOptions.position(new LatLng(node.getLat(), node.getLng()));
                markerOptions.icon(bitmapDescriptor);
                markerOptions.title(node.getLabel());
                googleMap.addMarker(markerOptions);
            }
        }

        private BitmapDescriptor getBitmapForWaypoint(Waypoint waypoint) {
            // Renders view_marker off-screen with the node's formatted label, so the marker icon
            // shows that label as text.
            final View v = LayoutInflater.from(mContext).inflate(R.layout.view_marker, null);
            final TextView tv = (TextView) v.findViewById(R.id.marker_text_tv);
            tv.setText(waypoint.getNode().getFormattedLabel());
            // UNSPECIFIED lets the view take its natural size, and layout then gives it those
            // bounds, which draw needs. A measured width or height of zero would make createBitmap
            // throw IllegalArgumentException.
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

            Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }

    private static class OnMapReadyToShowRoute extends OnMapReadyAbstract {
        private int mTodoColor;
        private int mDoneColor;
        private int mCurrentColor;

        public OnMapReadyToShowRoute(Route route, Waypoint currentWaypoint, int[] colors) {
            super(route, currentWaypoint);
            // With any other length all three colours stay 0.
            if (colors.length == 3) {
                mDoneColor = colors[0];
                mCurrentColor = colors[1];
                mTodoColor = colors[2];
            }
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Removes every overlay already on the map, markers included, before drawing the
            // lines.
            googleMap.clear();
            PolylineOptions polylineOptions;
            // With no current waypoint there is no progress to show, so the whole route is drawn
            // as to-do.
            if (mWaypoint == null) {
                drawCompleteRoute(googleMap);
            } else {
                polylineOptions = new PolylineOptions();
                if (mWaypoint != null) {
                    // The break assumes the waypoints are in ascending order. With orders 1, 2, 3,
                    // 4 and current 3, the done line joins the going paths of 1 and 2, the current
                    // line is 3's path, and the to-do points come from 4.
                    for (Waypoint waypoint : mRoute.getWaypoints()) {
                        if (waypoint.getOrder() >= mWaypoint.getOrder()) {
                            break;
                        }
                        if (waypoint.getGoingPath() != null) {
                            for (final Path path : waypoint.getGoingPath().getPath()) {
                                polylineOptions.add(new LatLng(path.getLat(), path.getLng()));
                            }
                        }
                    }
                    // Added even when it has no points, for example when the current waypoint
                    // comes first.
                    googleMap.addPolyline(polylineOptions.width(LINE_WIDTH).color(mDoneColor));

                    // draw the current waypoint's line.
                    polylineOptions = new PolylineOptions();
                    // If the current waypoint has no going path, no current-colour line is drawn.
                    if (mWaypoint.getGoingPath() != null) {
                        for (Path path : mWaypoint.getGoingPath().getPath()) {
                            polylineOptions.add(new LatLng(path.getLat(), path.getLng()));
                        }
                        googleMap.addPolyline(polylineOptions.width(LINE_WIDTH).color(mCurrentColor));
                    }
                }

                final PolylineOptions todoPolylineOptions = new PolylineOptions();
                for (Waypoint waypoint : mRoute.getWaypoints()) {
                    if (mWaypoint == null || waypoint.getOrder() > mWaypoint.getOrder()) {
                        if (waypoint.getGoingPath() != null) {
                            for (Path path : waypoint.getGoingPath().getPath()) {
                                todoPolylineOptions.add(new LatLng(path.getLat(), path.getLng()));
                            }
                        }
                    }
                    googleMap.addPolyline(todoPolylineOptions.width(LINE_WIDTH).color(mTodoColor));
                }
            }

        }

        /**
         * Joins every waypoint's going path into one to-do line.
         */
        private void drawCompleteRoute(GoogleMap googleMap) {
            final PolylineOptions polylineOptions = new PolylineOptions();
            for (Waypoint waypoint : mRoute.getWaypoints()) {
                if (waypoint.getGoingPath() != null) {
                    for (Path path : waypoint.getGoingPath().getPath()) {
                        polylineOptions.add(new LatLng(path.getLat(), path.getLng()));
                    }
                }
                googleMap.addPolyline(polylineOptions.width(LINE_WIDTH).color(mTodoColor));
            }
        }

    }

    private static class OnMapReadyForZoom extends OnMapReadyAbstract {

        public OnMapReadyForZoom(Route route) {
            super(route);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // An empty route leaves the camera where it is.
            if (!mRoute.getWaypoints().isEmpty()) {
                // Both coordinates come from the first waypoint's node; moveCamera jumps there
                // without animation at ZOOM_LEVEL 14.
                final double lat = mRoute.getWaypoints().get(0).getNode().getLat();
                final double lng = mRoute.getWaypoints().get(0).getNode().getLng();

                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), ZOOM_LEVEL));
            }
        }

    }
}
