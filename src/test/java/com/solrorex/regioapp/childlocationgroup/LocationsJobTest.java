/*
 * Drives MainActivity under Robolectric through the drawer's location groups, against the
 * ApiServer. One test walks a group to a child group, its list and map pages, and on to location
 * details and a favourite. Another checks that a group without children goes straight to its
 * locations, and a third that rows show a distance only after a location fix. Lists are polled
 * with waitUntil because their data loads in the background.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.graphics.Point;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.locationdetail.LocationDetailScreen;
import com.solrorex.regioapp.persistence.MemoryLocationRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

import static com.solrorex.regioapp.Waits.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The location groups job as a user goes through it: a group from the drawer, a child group, its
 * list and map, and a location's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationsJobTest {

    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> mActivity.getCurrentScreen() instanceof DashboardScreen);
    }

    @Test
    public void groupChildGroupListMapAndDetail() throws Exception {
        openGroup(0);
        ListView groups = (ListView) mActivity.findViewById(R.id.view_locationgroup_listview);
        // The first group has two child groups; the row is built through the adapter to read its
        // texts.
        waitUntil(() -> groups.getCount() == 2);
        assertEquals("Eten en drinken", title(R.id.view_locationgroup_toolbar));
        assertEquals("[Restaurants]", texts(groups.getAdapter().getView(0, null, groups)).toString());

        groups.performItemClick(null, 0, 0);
        // list is null until the child group screen is shown; 3 counts the header and two
        // locations.
        waitUntil(() -> list() != null && list().getCount() == 3);
        assertFalse(((SwipeRefreshLayout) list().getParent()).isRefreshing());
        assertEquals("Restaurants", title(R.id.view_sublocationgroup_toolbar));
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("Restaurants", "2 locaties",
                "Restaurant De Molen", "Molenweg 3", "Brasserie Het Plein", "Markt 12")));

        // A marker tap on the map page opens its location.
        ((ViewPager) mActivity.findViewById(R.id.view_sublocationgroup_viewpager)).setCurrentItem(1, false);
        // Page 1 of the pager is the map; it was selected without animation just above.
        MapView mapView = (MapView) mActivity.findViewById(R.id.view_sublocationgroup_locationsmap_mapview);
        GoogleMap map = map(mapView);
        assertEquals("Restaurant De Molen", map.getMarkers().get(0).getTitle());
        // The marker's position is projected to screen pixels so the touch lands on it.
        Point point = map.getProjection().toScreenLocation(map.getMarkers().get(0).getPosition());
        // Only an ACTION_UP at the marker's point is sent; the test expects the map to treat it as
        // a marker tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, point.x, point.y, 0));
        waitUntil(() -> mActivity.getCurrentScreen() instanceof LocationDetailScreen);
        assertEquals("Restaurant De Molen", title(R.id.view_locationdetail_toolbar));

        // Back on the list, the header takes position 0: position 2 is the second location.
        mActivity.onBackPressed();
        // The list view may not exist right after back, so the test waits for it.
        waitUntil(() -> list() != null);
        list().performItemClick(null, 2, 0);
        waitUntil(() -> mActivity.getCurrentScreen() instanceof LocationDetailScreen);
        assertEquals("Brasserie Het Plein", title(R.id.view_locationdetail_toolbar));
        ViewGroup share = (ViewGroup) mActivity.findViewById(R.id.share_layout);
        assertTrue(texts(share).contains("Toevoegen aan favorieten"));
        // Child 1 of the share layout marks the location as favourite, and its label changes from
        // the add text to the favourite one.
        share.getChildAt(1).performClick();
        assertTrue(texts(share).contains("Favoriet"));
        // A new repository on the same activity reads the stored favourites, which must be exactly
        // one id.
        assertEquals(Arrays.asList(102L), new MemoryLocationRepository(mActivity).getFavoriteIds());
    }

    @Test
    public void aGroupWithoutChildrenOpensItsOwnLocations() throws Exception {
        openGroup(2);
        // Group 2 has no child groups, so the location list screen opens in its place.
        waitUntil(() -> mActivity.getCurrentScreen() instanceof ChildLocationGroupScreen);
        assertEquals("Overnachten", title(R.id.view_sublocationgroup_toolbar));
        // It took the group screen's place, so back leaves as from the group screen.
        mActivity.onBackPressed();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void aRowShowsTheDistanceOnceThePositionIsKnown() throws Exception {
        openGroup(2);
        waitUntil(() -> list() != null && list().getCount() == 3);
        // Before any position is known, the rows show no distance.
        assertFalse(texts().toString().contains("km"));

        // 0.1 degree south of Hotel Geuldal is 11.1 km away from it.
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        // One degree of latitude is about 111.2 km, so 0.1 degree gives the 11.1 km expected.
        fix.setLatitude(50.76);
        fix.setLongitude(5.84);
        shadowOf((LocationManager) mActivity.getSystemService(MainActivity.LOCATION_SERVICE)).simulateLocation(fix);
        // Child 1 is the first location row, after the header; the pattern accepts a comma or a
        // point as the decimal separator, so it holds under locales that use either.
        waitUntil(() -> texts(list().getChildAt(1)).toString().matches("\\[11[.,]1 km, Hotel Geuldal, Dalweg 20\\]"));
    }

    /** Taps the drawer entry of the top-level group at given index. */
    private void openGroup(int index) throws Exception {
        ViewGroup entries = (ViewGroup) mActivity.findViewById(R.id.view_drawer_categoriescontainer);
        // The drawer's group entries arrive from a background load; four are expected.
        waitUntil(() -> entries.getChildCount() == 4);
        entries.getChildAt(index).performClick();
    }

    private ListView list() {
        return (ListView) mActivity.findViewById(R.id.view_sublocationgroup_locationslist_listview);
    }

    private String title(int toolbarId) {
        return ((TextView) mActivity.findViewById(toolbarId).findViewById(R.id.view_toolbar_titletv)).getText().toString();
    }

    private GoogleMap map(MapView mapView) {
        final GoogleMap[] map = new GoogleMap[1];
        // The callback is posted to the main looper; idle runs it, and map stays null if it did
        // not come.
        mapView.getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private List<String> texts() {
        return texts(mActivity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only the TextView's own visibility counts; a ViewGroup's children are walked whatever
        // its visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

}
