// Stand-in for Google Play services' CameraUpdate: a camera move, applied to a map of a given size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    static final float MIN_ZOOM = 2;
    static final float MAX_ZOOM = 21;

    private final LatLng mTarget;
    private final float mZoom;
    private final LatLngBounds mBounds;
    private final int mPadding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        mTarget = target;
        mZoom = zoom;
        mBounds = bounds;
        mPadding = padding;
    }

    /** The new camera for a map of width by height pixels with the map's padding (left, top, right, bottom). */
    CameraPosition apply(float density, int width, int height, int[] padding) {
        if (mBounds == null) {
            return new CameraPosition(mTarget, mZoom);
        }
        double spanX = Projection.x(mBounds.northeast.longitude) - Projection.x(mBounds.southwest.longitude);
        double spanY = Projection.y(mBounds.southwest.latitude) - Projection.y(mBounds.northeast.latitude);
        // Play services throws when the map has no size yet; this stub gives the widest zoom
        // instead.
        double zoom = Math.min(fit(width - padding[0] - padding[2] - 2 * mPadding, spanX, density),
                fit(height - padding[1] - padding[3] - 2 * mPadding, spanY, density));
        // A map without size yet or a box too large takes the widest view, a single point the closest.
        zoom = zoom >= MIN_ZOOM ? Math.min(zoom, MAX_ZOOM) : MIN_ZOOM;
        return new CameraPosition(mBounds.getCenter(), (float) zoom);
    }

    private static double fit(int pixels, double span, float density) {
        return Math.log(pixels / (Projection.TILE_DP * density * span)) / Math.log(2);
    }
}
