// Stand-in for Google Play services' Projection: turns points into the map view's pixels (Web Mercator).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    /** The world's width in dp at zoom 0, as one map tile. */
    static final int TILE_DP = 256;

    private final CameraPosition mCamera;
    private final double mScale;
    private final float mCenterX;
    private final float mCenterY;

    /** The camera target sits in the middle of the part of the map that its padding leaves free. */
    Projection(CameraPosition camera, float density, int width, int height, int[] padding) {
        mCamera = camera;
        mScale = TILE_DP * density * Math.pow(2, camera.zoom);
        mCenterX = padding[0] + (width - padding[0] - padding[2]) / 2f;
        mCenterY = padding[1] + (height - padding[1] - padding[3]) / 2f;
    }

    /**
     * The real projection also applies the camera's bearing and tilt; this one knows neither.
     */
    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(mCenterX + (x(point.longitude) - x(mCamera.target.longitude)) * mScale),
                (int) Math.round(mCenterY + (y(point.latitude) - y(mCamera.target.latitude)) * mScale));
    }

    /** A longitude as a part of the world's width, from 0 (west) to 1 (east). */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** A latitude as a part of the world's height, from 0 (north) to 1 (south). */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
