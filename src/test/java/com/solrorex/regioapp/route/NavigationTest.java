/*
 * Robolectric tests of turn-by-turn navigation on route 12: GPS fixes fed through Robolectric's
 * location manager must move the current waypoint once a fix is within 50 m of another waypoint,
 * and leaving the screen must remove the location listener. Without the location permission a
 * dialog is shown and no listener is registered. openNavigation starts ApiServer, waits for the
 * dashboard, fetches the route and opens NavigationScreen over it through Triad.
 */
package com.solrorex.regioapp.route;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.solrorex.regioapp.KpoApplication;
import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.model.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Navigation along route 12 of the API stand-in, whose second waypoint "7" lies at 50.855, 5.845.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private MainActivity mActivity;

    @Test
    public void aFixWithin50mOfAnotherWaypointMakesItCurrent() throws Exception {
        // Granted before the screen opens, since the permission is checked when the screen starts
        // listening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openNavigation();
        // shown gives both large progress labels, the instruction and the heading arrow's rotation
        // as a float.
        assertEquals("12 07 Rechtsaf langs de Geul 90.0", shown());

        // 0.00072° of latitude × about 111 km per degree ≈ 80 m, outside 50 m, so nothing changes.
        fix(50.855 + 0.00072, 1); // 80 m from "7"
        assertEquals("12 07 Rechtsaf langs de Geul 90.0", shown());

        // 0.00027° × 111 km ≈ 30 m, inside 50 m, so waypoint "7" becomes current and the next
        // step's labels and heading show.
        fix(50.855 + 0.00027, 2); // 30 m from "7"
        assertEquals("07 33 Rechtdoor over de brug 0.0", shown());
        assertEquals("12", text(R.id.view_route_progress_left_small_tv));

        mActivity.onBackPressed();
        idle();
        // Going back must unregister every location listener.
        assertTrue(locationManager().getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutThePermissionADialogSaysSo() throws Exception {
        openNavigation();
        // No permission was granted here, so opening the screen shows the dialog instead of
        // starting updates.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(mActivity.getString(R.string.location_permission_not_granted_title), shadowOf(dialog).getTitle());
        assertTrue(locationManager().getLocationUpdateListeners().isEmpty());
    }

    private void openNavigation() throws Exception {
        ApiServer.start();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 250 × 20 ms, about 5 s, for the dashboard and does not assert it arrived.
        for (int i = 0; i < 250 && !(mActivity.getCurrentScreen() instanceof DashboardScreen); i++) {
            Thread.sleep(20);
            idle();
        }
        KpoApplication application = (KpoApplication) mActivity.getApplication();
        // Fetches the route on the test thread and builds the screen from its route field.
        Route route = application.getApplicationComponent().getApiFactory().getRouteApi().getRoute("12").route;
        application.getTriad().goTo(new NavigationScreen(route));
        idle();
    }

    private void fix(double lat, int second) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        // Longitude stays at the waypoint's 5.845, so the distance comes only from the latitude
        // offset.
        location.setLongitude(5.845);
        // Updates come at most every 5 s, so each fix is 10 s later than the one before.
        location.setTime(System.currentTimeMillis() + second * 10000L);
        // 10,000,000,000 ns = 10 s per step, matching the wall-clock time above, so later fixes
        // always carry later times.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + second * 10000000000L);
        // Delivers the fix to the listeners the screen registered, and idle then runs the UI
        // updates it posts.
        locationManager().simulateLocation(location);
        idle();
    }

    private String shown() {
        return text(R.id.view_route_progress_left_large_tv) + " " + text(R.id.view_route_progress_right_large_tv) + " "
                + text(R.id.view_navigation_instruction_description_tv) + " "
                + mActivity.findViewById(R.id.view_navigation_heading_iv).getRotation();
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private ShadowLocationManager locationManager() {
        // Shadow of the activity's LocationManager, used both to send fixes and to inspect the
        // registered listeners.
        return shadowOf((LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE));
    }

    private static void idle() {
        // Runs the tasks due now on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
