/*
 * Tracks the device's GPS position along a route and reports when the traveller reaches a
 * different waypoint. startNavigation asks for fine location permission and, if it is granted,
 * subscribes this object to GPS updates; stopNavigation removes that subscription. Each fix is
 * matched to the nearest waypoint of the route. When that waypoint differs from the current one
 * and lies within the trigger radius, a property change goes to the listener given at construction
 * and the current waypoint moves on. No positions arrive until startNavigation has been called and
 * granted.
 */
package com.solrorex.regioapp.route;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.model.Waypoint;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import rx.functions.Action1;

public class NavigationManager implements LocationListener {

    /**
     * The time in milliseconds between two updates.
     */
    private final static long TIME_BETWEEN_UPDATES = 5000;

    /**
     * The minimum distance in meters between two location updates.
     */
    private final static float MINIMUM_DISTANCE = 1.0F;

    /**
     * The distance limit in meters to trigger a waypoint update.
     */
    private final static float TRIGGER_RADIUS = 50F; // Meter

    /**
     * The route for which the navigation is needed.
     */
    private Route mRoute;

    /**
     * Reference to the current waypoint.
     */
    private Waypoint mCurrentWaypoint;

    /**
     * Obtained once from the context's location service and used both to register and to remove
     * this listener.
     */
    private LocationManager mLocationManager;

    /**
     * Carries waypoint-change events to the listener registered in the constructor, with this
     * manager as their source.
     */
    private final PropertyChangeSupport mPcs;

    private Context mContext;

    /**
     * The manager starts on the first waypoint of the route, or with no current waypoint when the
     * route is empty; no location updates are requested until startNavigation runs.
     */
    public NavigationManager(@NonNull Route route, @NonNull Context context,
                             @NonNull PropertyChangeListener propertyChangeListener) {
        mPcs = new PropertyChangeSupport(this);
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mRoute = route;
        mContext = context;
        if (!mRoute.getWaypoints().isEmpty()) {
            mCurrentWaypoint = mRoute.getWaypoints().get(0);
        }
        mPcs.addPropertyChangeListener(propertyChangeListener);
    }

    public void startNavigation() {
        // RxPermissions prompts the user if needed and emits whether fine location access was
        // granted; updates are requested only on a yes.
        RxPermissions.getInstance(mContext)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean locationPermissionIsGranted) {
                        if (locationPermissionIsGranted) {
                            // Asks for GPS fixes at most every 5000 ms and only after a move of at
                            // least 1 metre, delivered to onLocationChanged.
                            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                    TIME_BETWEEN_UPDATES, MINIMUM_DISTANCE, NavigationManager.this);
                        } else {
                            // Without permission no updates start, and a dialog explains why.
                            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                    .setTitle(mContext.getString(
                                            R.string.location_permission_not_granted_title))
                                    .setMessage(mContext.getString(
                                            R.string.location_permission_not_granted_message))
                                    .create();
                            alertDialog.show();
                        }
                    }
                });
    }

    public void stopNavigation() {
        // Removal goes through the same permission request; if access is refused, the same dialog
        // appears instead of removing updates.
        RxPermissions.getInstance(mContext)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean locationPermissionIsGranted) {
                        if (locationPermissionIsGranted) {
                            mLocationManager.removeUpdates(NavigationManager.this);
                        } else {
                            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                    .setTitle(mContext.getString(
                                            R.string.location_permission_not_granted_title))
                                    .setMessage(mContext.getString(
                                            R.string.location_permission_not_granted_message))
                                    .create();
                            alertDialog.show();
                        }
                    }
                });
    }

    /**
     * Returns the Waypoint that is closest to the given Location.
     *
     * @param location The Location for which the closest Waypoint is needed.
     * @return The Waypoint.
     */
    private Waypoint getClosestWaypoint(Location location) {
        Waypoint closestWaypoint = null;
        Location closestWaypointLocation = null;
        for (Waypoint waypoint : mRoute.getWaypoints()) {
            Location waypointLocation = waypoint.getNode().getLocation();
            // The first waypoint seeds the search, so it is compared with itself and stays unless
            // a nearer one follows; an empty route leaves the result null.
            if (closestWaypoint == null) {
                closestWaypoint = waypoint;
                closestWaypointLocation = waypointLocation;
            }
            float distance = location.distanceTo(waypointLocation);
            // A strictly smaller distance is needed to win, so on a tie the earlier waypoint in
            // list order stays; e.g. distances 80, 30, 30 m pick the second waypoint.
            if (distance < location.distanceTo(closestWaypointLocation)) {
                closestWaypoint = waypoint;
                closestWaypointLocation = waypointLocation;
            }
        }
        return closestWaypoint;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Two conditions must both hold: the nearest waypoint is not the current one, and the fix
        // is within 50 m of it. E.g. a nearest waypoint 120 m away keeps the current one, while at
        // 40 m it becomes current.
        final Waypoint closestWaypoint = getClosestWaypoint(location);
        if ((closestWaypoint.getId() != mCurrentWaypoint.getId())
                && (closestWaypoint.getNode().getLocation().distanceTo(location) < TRIGGER_RADIUS)) {
            // The event is fired before the field is updated, so it carries both the old and the
            // new waypoint; PropertyChangeSupport sends nothing when old and new are non-null and
            // equal by equals.
            mPcs.firePropertyChange("mWaypoint", mCurrentWaypoint, closestWaypoint);
            mCurrentWaypoint = closestWaypoint;
        }
    }

    /**
     * Provider status changes are ignored; the manager reacts only to position fixes.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
