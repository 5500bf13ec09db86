// Stand-in for Google Play services' MapView: a view that draws its GoogleMap's lines and markers on a plain background, without tiles.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

public class MapView extends FrameLayout {

    private static final int BACKGROUND_COLOR = 0xffe8efd8;
    private static final int PIN_COLOR = 0xffd03030;
    private static final int PIN_RADIUS_DP = 8;
    private static final int TAP_REACH_DP = 24;

    private final GoogleMap mMap = new GoogleMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Hands this view's one map to the callback on the main thread, after what is already queued there. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                callback.onMapReady(mMap);
            }
        });
    }

    /** The lifecycle calls load and free tiles in the real view; the stand-in has none. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND_COLOR);
        Projection projection = mMap.getProjection();
        mPaint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : mMap.getPolylines()) {
            Path path = new Path();
            for (LatLng latLng : polyline.getPoints()) {
                Point point = projection.toScreenLocation(latLng);
                if (path.isEmpty()) path.moveTo(point.x, point.y);
                else path.lineTo(point.x, point.y);
            }
            mPaint.setColor(polyline.getColor());
            mPaint.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(PIN_COLOR);
        float density = getResources().getDisplayMetrics().density;
        for (Marker marker : mMap.getMarkers()) {
            Point point = projection.toScreenLocation(marker.getPosition());
            if (marker.getIcon() == null) {
                canvas.drawCircle(point.x, point.y, PIN_RADIUS_DP * density, mPaint);
            } else {
                Bitmap icon = marker.getIcon().getBitmap();
                canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight() / 2f, null);
            }
        }
    }

    /** A tap that ends near a marker is a tap on that marker. */
    @Override public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted near a marker is handled; unlike the real view, drags and pinches
        // never move the camera.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mMap.onTap(event.getX(), event.getY(), TAP_REACH_DP * getResources().getDisplayMetrics().density);
        }
        return true;
    }
}
