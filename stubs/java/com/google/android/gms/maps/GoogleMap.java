// Stand-in for Google Play services' GoogleMap: keeps what it is told to show, for its MapView to draw and for a run to read.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    /** Told when the user taps a marker; answers whether it handled the tap. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mMapView;
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final int[] mPadding = new int[4];
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), CameraUpdate.MIN_ZOOM);
    private boolean mMyLocationEnabled;
    private OnMarkerClickListener mOnMarkerClickListener;

    GoogleMap(MapView mapView) {
        mMapView = mapView;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        mPolylines.add(polyline);
        mMapView.invalidate();
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        mMapView.invalidate();
        return marker;
    }

    /** Removes every line and marker. */
    public void clear() {
        mPolylines.clear();
        mMarkers.clear();
        mMapView.invalidate();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPadding[0] = left;
        mPadding[1] = top;
        mPadding[2] = right;
        mPadding[3] = bottom;
        mMapView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.apply(density(), mMapView.getWidth(), mMapView.getHeight(), mPadding);
        mMapView.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Play services throws SecurityException without location permission; this stub just keeps
        // the flag.
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public Projection getProjection() {
        return new Projection(mCamera, density(), mMapView.getWidth(), mMapView.getHeight(), mPadding);
    }

    /** Stand-in getter: the lines in the order they were added. */
    public List<Polyline> getPolylines() {
        return mPolylines;
    }

    /** Stand-in getter: the markers in the order they were added. */
    public List<Marker> getMarkers() {
        return mMarkers;
    }

    /** Stand-in getter: the padding as left, top, right, bottom. */
    public int[] getPadding() {
        return mPadding.clone();
    }

    /** A tap at a marker goes to the listener; markers added later lie on top. */
    boolean onTap(float x, float y, float reach) {
        Projection projection = getProjection();
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Point point = projection.toScreenLocation(mMarkers.get(i).getPosition());
            if (Math.hypot(point.x - x, point.y - y) <= reach) {
                // On false, Play services centres the marker and opens its info window; this stub
                // does not.
                return mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(mMarkers.get(i));
            }
        }
        return false;
    }

    private float density() {
        return mMapView.getResources().getDisplayMetrics().density;
    }
}
