/*
 * Robolectric tests that start MainActivity, wait until its current screen is a DashboardScreen,
 * and then check the dashboard's blocks, the drawer toggle and navigation from blocks and back.
 * Each test calls startAtDashboard first, which fills mActivity, and the helpers read views from
 * it. The app's repositories are reached through gateway(), so a test can add data before the
 * activity is built or read the same data the presenter got.
 */
package com.solrorex.regioapp.dashboard;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrorex.regioapp.KpoApplication;
import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.eventdetail.EventDetailScreen;
import com.solrorex.regioapp.locationgroup.LocationGroupScreen;
import com.solrorex.regioapp.model.LocationGroup;
import com.solrorex.regioapp.persistence.RepositoryGateway;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Null until startAtDashboard runs, so each test must call that before any helper that reads
     * views.
     */
    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so ApiServer is already started when startAtDashboard builds the
        // activity.
        ApiServer.start();
    }

    @Test
    public void theSplashLoadsAndTheDashboardShowsEventsAndGroups() throws Exception {
        startAtDashboard();
        // Eight blocks in this order; with the second test's data, "Kerstmarkt" and "Zomerconcert"
        // drop out when only one event is set, so they come from the event list.
        assertEquals(Arrays.asList("Mergeltentoonstelling", "Kerstmarkt", "Eten en drinken", "Cultuur",
                "Overnachten", "Actief", "Zomerconcert", "Wandeltocht door het dal"), titles());
        List<DashboardBlockView> blocks = dashboard().getBlocks();
        assertEquals("Nieuw in het museum", text(blocks.get(0), R.id.view_dashboardblock_subtitletv));
        // INVISIBLE, not GONE, so the hidden subtitle still takes its space in the block; a change
        // to GONE fails these checks.
        assertEquals(View.INVISIBLE, blocks.get(2).findViewById(R.id.view_dashboardblock_subtitletv).getVisibility());
        assertEquals(View.INVISIBLE, blocks.get(6).findViewById(R.id.view_dashboardblock_subtitletv).getVisibility());

        DrawerLayout drawerLayout = (DrawerLayout) mActivity.findViewById(R.id.view_dashboard_drawerlayout);
        // The toolbar icon toggles the drawer, and isDrawerOpen turns true only once the slide is
        // done, so settle must run between the click and each check.
        mActivity.findViewById(R.id.view_toolbar_iconiv).performClick();
        settle(drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START));
        mActivity.findViewById(R.id.view_toolbar_iconiv).performClick();
        settle(drawerLayout);
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START));

        // Kept to check below that going back returns this exact instance, not a rebuilt screen.
        DashboardScreen screen = (DashboardScreen) mActivity.getCurrentScreen();
        dashboard().getBlocks().get(0).performClick();
        assertTrue(mActivity.getCurrentScreen() instanceof EventDetailScreen);
        mActivity.onBackPressed();
        // Filled at once from the kept data, without a new load.
        assertSame(screen, mActivity.getCurrentScreen());
        assertEquals("Mergeltentoonstelling", titles().get(0));

        // Block 2 is a group block, so it opens a LocationGroupScreen rather than event details.
        dashboard().getBlocks().get(2).performClick();
        assertEquals("Eten en drinken", ((LocationGroupScreen) mActivity.getCurrentScreen()).getLocationGroup().getName());
        mActivity.onBackPressed();
        // The first back pops the group screen and the second leaves the dashboard, which then
        // finishes the activity.
        mActivity.onBackPressed();
        // Nothing was left behind the dashboard.
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void blocksFillFromTheOtherListAndGroupsWithChildrenComeFirst() throws Exception {
        // A group without children whose id comes before all others.
        gateway().locationGroupRepository().create(new Gson().fromJson("{id: 0, name: 'Zonder', app_icon: 'Onbekend'}", LocationGroup.class));
        // The group is created before the activity is built, so the dashboard sees it in its first
        // load.
        startAtDashboard();
        // "Zonder" has the lowest id but lands after "Eten en drinken" and "Cultuur", so groups
        // are not ordered by id alone; it also pushes "Wandeltocht door het dal" out of the eight
        // blocks.
        assertEquals(Arrays.asList("Mergeltentoonstelling", "Kerstmarkt", "Eten en drinken", "Cultuur",
                "Zonder", "Overnachten", "Actief", "Zomerconcert"), titles());

        DashboardPresenter presenter = (DashboardPresenter) mActivity.getCurrentScreen().getPresenter(R.id.view_dashboard);
        // The sublist is copied, so the presenter gets its own list of one event rather than a
        // view backed by the repository's list.
        presenter.setEvents(new ArrayList<>(gateway().eventRepository().findHomepageEvents().subList(0, 1)));
        // With one event, the blocks hold 1 event and 5 groups: the other list fills the places
        // the missing events left.
        assertEquals(Arrays.asList("Mergeltentoonstelling", "Eten en drinken", "Cultuur", "Zonder",
                "Overnachten", "Actief"), titles().subList(0, 6));
        // Blocks 6 and 7 have nothing to show and are hidden, not removed, so getBlocks still
        // returns eight.
        assertEquals(View.INVISIBLE, dashboard().getBlocks().get(6).getVisibility());
        assertEquals(View.INVISIBLE, dashboard().getBlocks().get(7).getVisibility());
    }

    /**
     * Polls up to 200 times with a 50 ms sleep, about 10 s, running the main looper's due tasks
     * after each sleep; the final assert fails the test if the dashboard never came.
     */
    private void startAtDashboard() throws InterruptedException {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && !(mActivity.getCurrentScreen() instanceof DashboardScreen); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(mActivity.getCurrentScreen() instanceof DashboardScreen);
    }

    /**
     * Goes through the running application's component, so it must be called after Robolectric has
     * set up the application.
     */
    private static RepositoryGateway gateway() {
        return ((KpoApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getRepositoryGateway();
    }

    private DashboardView dashboard() {
        return (DashboardView) mActivity.findViewById(R.id.view_dashboard);
    }

    /**
     * Reads every block in getBlocks order, hidden ones included.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (DashboardBlockView block : dashboard().getBlocks()) {
            titles.add(text(block, R.id.view_dashboardblock_titletv));
        }
        return titles;
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the parent
     * has no such view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Runs the drawer's slide frame by frame, as drawing would.
     */
    private static void settle(DrawerLayout drawerLayout) {
        // 60 steps of 16 ms move the looper clock about 0.96 s; computeScroll is what a draw pass
        // calls to move the drawer one step, so calling it after each step moves the slide forward
        // without drawing.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            drawerLayout.computeScroll();
        }
    }

    private static void idle() {
        // Runs the tasks due now on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
