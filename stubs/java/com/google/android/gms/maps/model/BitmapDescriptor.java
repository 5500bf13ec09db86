// Stand-in for Google Play services' BitmapDescriptor: an image for a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /** Stand-in getter: the image the marker is drawn with. */
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
