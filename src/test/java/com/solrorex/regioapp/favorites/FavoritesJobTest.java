/*
 * Robolectric tests of favourites end to end: marking an event and a location by clicks, seeding
 * the favourite id sets in the default shared preferences before start, opening rows from the
 * favourites list and unmarking the last one. start and openFavorites are the shared entry points;
 * every wait goes through waitUntil on view or screen state.
 */
package com.solrorex.regioapp.favorites;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrorex.regioapp.KpoApplication;
import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.childlocationgroup.ChildLocationGroupScreen;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.eventdetail.EventDetailScreen;
import com.solrorex.regioapp.locationdetail.LocationDetailScreen;
import com.solrorex.regioapp.model.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import apiserver.ApiServer;

import static com.solrorex.regioapp.Waits.waitUntil;
import static com.solrorex.regioapp.Waits.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The favourites job: marked events and locations listed, events first, and opened by a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobTest {

    private MainActivity mActivity;

    @Test
    public void markAnEventAndALocationThenOpenOneFromFavorites() throws Exception {
        start();
        // findViewById returns the first title in the tree; the text is kept to compare with the
        // favourites row later.
        String eventTitle = ((TextView) mActivity.findViewById(R.id.view_dashboardblock_titletv)).getText().toString();
        mActivity.findViewById(R.id.block_one_view).performClick();
        assertTrue(mActivity.getCurrentScreen() instanceof EventDetailScreen);
        ((ViewGroup) mActivity.findViewById(R.id.view_eventdetail_sharel)).getChildAt(1).performClick();
        mActivity.onBackPressed();

        ViewGroup groups = (ViewGroup) mActivity.findViewById(R.id.view_drawer_categoriescontainer);
        // Four drawer entries; entry 2 opens a ChildLocationGroupScreen, whose list must hold
        // three locations before a row is clicked.
        waitUntil(() -> groups.getChildCount() == 4);
        groups.getChildAt(2).performClick();
        waitUntil(() -> mActivity.getCurrentScreen() instanceof ChildLocationGroupScreen);
        ListView locations = (ListView) mActivity.findViewById(R.id.view_sublocationgroup_locationslist_listview);
        waitUntil(() -> locations.getCount() == 3);
        // Position 1 is the second row; the view argument is null, so the listener must not rely
        // on it.
        locations.performItemClick(null, 1, 0);
        ((ViewGroup) mActivity.findViewById(R.id.share_layout)).getChildAt(1).performClick();
        mActivity.onBackPressed();
        // Back from the location detail returns to the group list, not to the dashboard.
        assertTrue(mActivity.getCurrentScreen() instanceof ChildLocationGroupScreen);

        ListView list = openFavorites();
        // Rows are built as type label then title: the event row comes first, the location row
        // second.
        assertEquals("Evenement", texts(list.getChildAt(0)).get(0));
        assertEquals(eventTitle, texts(list.getChildAt(0)).get(1));
        assertEquals(Arrays.asList("Locatie", "Hotel Geuldal", "Hotel met veertig kamers aan de rand van het dal."), texts(list.getChildAt(1)));
        // Clicking the location row opens its detail screen, whose toolbar title is the location's
        // name.
        list.performItemClick(null, 1, 0);
        assertTrue(mActivity.getCurrentScreen() instanceof LocationDetailScreen);
        assertEquals("Hotel Geuldal", ((TextView) mActivity.findViewById(R.id.view_locationdetail_toolbar).findViewById(R.id.view_toolbar_titletv)).getText().toString());
    }

    @Test
    public void favoritesOfAnEarlierStartAreFetchedAndKeptButAnUnknownIdIsLeftOut() throws Exception {
        // Ids are stored as strings in string sets; commit writes them at once, so the app reads
        // them when it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("event_favorites", new HashSet<>(Arrays.asList("5", "999")))
                .putStringSet("location_favorites", new HashSet<>(Arrays.asList("301"))).commit();
        start();
        ListView list = openFavorites();
        // Ids 5 and 301 give two rows; "999" matches nothing and is left out of the list.
        assertEquals(2, list.getCount());
        assertEquals("Ridders op het kasteel", texts(list.getChildAt(0)).get(1));
        assertEquals("Hotel Geuldal", texts(list.getChildAt(1)).get(1));
        Event kept = ((KpoApplication) mActivity.getApplication()).getApplicationComponent()
                .getRepositoryGateway().eventRepository().findById(5L);
        // The fetched event is kept in the repository with its flag set.
        assertTrue(kept.isFavorite());
    }

    @Test
    public void unmarkingTheLastFavoriteShowsTheEmptyMessage() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("location_favorites", new HashSet<>(Arrays.asList("301"))).commit();
        start();
        // The seeded location is the only row, so position 0 opens it and child 1 of its share
        // layout unmarks it.
        openFavorites().performItemClick(null, 0, 0);
        ((ViewGroup) mActivity.findViewById(R.id.share_layout)).getChildAt(1).performClick();
        mActivity.onBackPressed();

        ListView list = (ListView) mActivity.findViewById(R.id.view_favorites_listview);
        View message = mActivity.findViewById(R.id.view_favorites_nofavoritestv);
        waitUntil(() -> message.getVisibility() == View.VISIBLE);
        // Runs the posts still queued after the message appeared before the list count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is empty once the message shows.
        assertEquals(0, list.getCount());
    }

    private void start() throws Exception {
        ApiServer.start();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ApiServer is started before the activity is built, and the test waits until the
        // dashboard is current.
        waitUntil(() -> mActivity.getCurrentScreen() instanceof DashboardScreen);
    }

    private ListView openFavorites() throws Exception {
        // The screen change after the click is checked at once, with no wait in between.
        mActivity.findViewById(R.id.view_drawer_myfavoritestv).performClick();
        assertTrue(mActivity.getCurrentScreen() instanceof FavoritesScreen);
        ListView list = (ListView) mActivity.findViewById(R.id.view_favorites_listview);
        // Waits for at least one row, so this helper cannot open an empty list.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }


}
