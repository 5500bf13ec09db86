/*
 * Drives MainActivity under Robolectric against a running ApiServer and clicks through the app as
 * a user would: it opens the routes from the drawer, then a route group, then a route's detail,
 * and from there the highlights and navigation. Each step waits for the expected screen or text
 * before it checks anything. openRoutes starts the server and sets mActivity, and every other
 * helper reads mActivity, so each test must call openRoutes first. The second test stops the
 * server before it opens a route, to check that the highlights row does nothing while the route
 * has no waypoints.
 */
package com.solrorex.regioapp.routes;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.Waits;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.pois.PoisListScreen;
import com.solrorex.regioapp.route.NavigationScreen;
import com.solrorex.regioapp.routes.detail.RouteDetailScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

import static com.solrorex.regioapp.Waits.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The routes job as a user goes through it: drawer, route groups, a group, a route's detail, its
 * highlights, back, and its navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesJobTest {

    /**
     * Set only by openRoutes; title, map and texts all read it.
     */
    private MainActivity mActivity;

    @Test
    public void routesGroupDetailAndHighlights() throws Exception {
        ListView groups = openRoutes();
        assertEquals("Routes", title(R.id.view_routes_toolbar));
        // Passing null as convertView makes the adapter build a fresh row for position 0, so the
        // row's texts can be read whether or not it is on screen.
        assertEquals("[Fietsroutes]", Waits.texts(groups.getAdapter().getView(0, null, groups)).toString());

        // With a null view and id 0, this only runs the list's item click listener for position 0.
        groups.performItemClick(null, 0, 0);
        ListView routes = (ListView) mActivity.findViewById(R.id.view_routegroups_listview);
        waitUntil(() -> routes.getCount() == 3);
        assertEquals("Fietsroutes", title(R.id.view_routegroups_toolbar));
        assertTrue(texts().containsAll(Arrays.asList("Routes in Lindeveld", "2 routes")));
        // Row 1 is the route that the next click opens.
        assertEquals("[Langs de Geul]", Waits.texts(routes.getAdapter().getView(1, null, routes)).toString());

        routes.performItemClick(null, 1, 0);
        waitUntil(() -> texts().contains("Markt"));
        assertTrue(texts().containsAll(Arrays.asList("Langs de Geul", "Valkenburg", "Routenummer", "12",
                "Startpunt", "Stationsstraat", "Eindpunt", "Markt", "2 bezienswaardigheden onderweg")));
        assertEquals(5, map().getMarkers().size());

        ViewGroup rows = (ViewGroup) mActivity.findViewById(R.id.view_route_overview_rows);
        // The fourth row (index 3) opens the highlights, as the wait below for PoisListScreen
        // shows.
        rows.getChildAt(3).performClick();
        waitUntil(() -> mActivity.getCurrentScreen() instanceof PoisListScreen);
        ListView pois = (ListView) mActivity.findViewById(R.id.view_poislist_listview);
        // Two highlights, matching "2 bezienswaardigheden onderweg" on the detail.
        assertEquals(2, pois.getCount());
        assertEquals("[Watermolen, Een molen uit de zeventiende eeuw.]",
                Waits.texts(pois.getAdapter().getView(0, null, pois)).toString());

        // Back on the detail, its pages show the route kept from the first load.
        mActivity.onBackPressed();
        waitUntil(() -> texts().contains("Markt"));
        assertEquals(5, map().getMarkers().size());

        mActivity.findViewById(R.id.view_routedetail_navigatebtn).performClick();
        waitUntil(() -> mActivity.getCurrentScreen() instanceof NavigationScreen);
        // Navigation shows the route's cities and number on the screen that opens from the
        // detail's button.
        assertTrue(texts().containsAll(Arrays.asList("Valkenburg", "Gulpen", "12", "07")));
    }

    @Test
    public void highlightsDoNothingWhileTheRouteIsNotLoaded() throws Exception {
        ListView groups = openRoutes();
        groups.performItemClick(null, 0, 0);
        ListView routes = (ListView) mActivity.findViewById(R.id.view_routegroups_listview);
        waitUntil(() -> routes.getCount() == 3);

        // With no network the route's waypoints never load.
        ApiServer.stop();
        routes.performItemClick(null, 1, 0);
        // The detail's views are only there once the click has been handled, so the rows are
        // looked up only after they exist.
        waitUntil(() -> mActivity.findViewById(R.id.view_route_overview_rows) != null);
        ((ViewGroup) mActivity.findViewById(R.id.view_route_overview_rows)).getChildAt(3).performClick();
        // Runs all pending main-thread work from the click, so any screen change it caused would
        // already have happened before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Still on the detail: with no waypoints, the highlights row led nowhere.
        assertTrue(mActivity.getCurrentScreen() instanceof RouteDetailScreen);
    }

    /**
     * Starts the app and opens the route groups from the drawer, once they have loaded.
     */
    private ListView openRoutes() throws Exception {
        // The server must be up before the activity is built, so that the app's first loads reach
        // it.
        ApiServer.start();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer is clicked only once the dashboard is the current screen.
        waitUntil(() -> mActivity.getCurrentScreen() instanceof DashboardScreen);
        mActivity.findViewById(R.id.view_drawer_routestv).performClick();
        ListView groups = (ListView) mActivity.findViewById(R.id.view_routes_listview);
        waitUntil(() -> groups.getCount() == 2);
        return groups;
    }

    private String title(int toolbarId) {
        // The title view is looked up inside the given toolbar, so each screen's own title is
        // read.
        return ((TextView) mActivity.findViewById(toolbarId).findViewById(R.id.view_toolbar_titletv)).getText().toString();
    }

    private GoogleMap map() {
        // A one-element array lets the anonymous callback store the map, because a local variable
        // captured by it must be effectively final.
        final GoogleMap[] map = new GoogleMap[1];
        ((MapView) mActivity.findViewById(R.id.view_route_map_mapview)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        // Runs pending main-thread work, so a posted onMapReady has fired before map[0] is read;
        // if it has not fired, null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private List<String> texts() {
        // Reads from the window's decor view, so the texts of the toolbar and of the whole current
        // screen are included.
        return Waits.texts(mActivity.getWindow().getDecorView());
    }


}
