/*
 * Robolectric tests of the drawer: each entry must change the current screen and leave only its
 * own entry selected. setUp starts ApiServer, builds MainActivity and polls up to about 10 s for
 * the dashboard without asserting it arrived, so a slow start shows up as a later failure. The
 * first test clicks views; the second drives Triad and the drawer presenter from the application
 * component directly.
 */
package com.solrorex.regioapp.drawer;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nhaarman.triad.Screen;
import com.nhaarman.triad.Triad;
import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.KpoApplication;
import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.calendar.CalendarScreen;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.dashboard.DashboardView;
import com.solrorex.regioapp.locationgroup.LocationGroupScreen;
import com.solrorex.regioapp.model.LocationGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && !(mActivity.getCurrentScreen() instanceof DashboardScreen); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void entriesChangeTheScreenAndMarkTheirEntry() throws Exception {
        Screen<?> dashboard = mActivity.getCurrentScreen();
        // Four group entries, "Eten en drinken" first; groupEntries waits for them to load before
        // the count is read.
        assertEquals(4, groupEntries().getChildCount());
        assertEquals("Eten en drinken", ((TextView) groupEntries().getChildAt(0).findViewById(R.id.view_drawer_locationgroup_textview)).getText());
        assertTrue(mActivity.findViewById(R.id.view_drawer_dashboardtv).isSelected());

        // A group block goes to the group's screen, on top of the dashboard; its entry is marked.
        ((DashboardView) mActivity.findViewById(R.id.view_dashboard)).getBlocks().get(2).performClick();
        // Runs the navigation the click queued before selection is checked.
        idle();
        assertEquals(4, groupEntries().getChildCount());
        // Selection moves from the dashboard entry to the first group entry; the entry count stays
        // four, so the list is not rebuilt with extra rows.
        assertTrue(groupEntries().getChildAt(0).isSelected());
        assertFalse(mActivity.findViewById(R.id.view_drawer_dashboardtv).isSelected());

        // The dashboard on the backstack is reused.
        tap(R.id.view_drawer_dashboardtv);
        // assertSame, not just the type: tapping the dashboard entry must return to the screen
        // already on the backstack.
        assertSame(dashboard, mActivity.getCurrentScreen());
        assertTrue(mActivity.findViewById(R.id.view_drawer_dashboardtv).isSelected());

        tap(R.id.view_drawer_calendartv);
        assertTrue(mActivity.getCurrentScreen() instanceof CalendarScreen);
        assertTrue(mActivity.findViewById(R.id.view_drawer_calendartv).isSelected());
        assertFalse(mActivity.findViewById(R.id.view_drawer_dashboardtv).isSelected());

        // Clicking the second entry from the calendar clears the calendar mark and leaves only the
        // "Cultuur" entry selected.
        groupEntries().getChildAt(1).performClick();
        idle();
        assertEquals("Cultuur", ((LocationGroupScreen) mActivity.getCurrentScreen()).getLocationGroup().getName());
        assertFalse(mActivity.findViewById(R.id.view_drawer_calendartv).isSelected());
        assertFalse(groupEntries().getChildAt(0).isSelected());
        assertTrue(groupEntries().getChildAt(1).isSelected());
    }

    @Test
    public void aGroupEntryReusesTheScreenOfThatGroup() {
        // Works without clicks: it needs at least three parent groups in the repository, which
        // setUp's wait for the dashboard makes available.
        ApplicationComponent component = ((KpoApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        List<LocationGroup> groups = component.getRepositoryGateway().locationGroupRepository().findParentCategories();
        Triad triad = component.triad();
        LocationGroupScreen first = new LocationGroupScreen(groups.get(0));
        triad.goTo(first);
        // The stack is now dashboard, first, then a screen for the second group.
        triad.goTo(new LocationGroupScreen(groups.get(1)));

        // Group 0 already has a screen on the stack, so that same instance becomes current.
        component.drawerPresenter().onLocationGroupClicked(groups.get(0));
        assertSame(first, mActivity.getCurrentScreen());

        // Group 2 has no screen on the stack, so a new one is made that holds the very object
        // passed in.
        component.drawerPresenter().onLocationGroupClicked(groups.get(2));
        assertNotSame(first, mActivity.getCurrentScreen());
        assertSame(groups.get(2), ((LocationGroupScreen) mActivity.getCurrentScreen()).getLocationGroup());
    }

    /**
     * The entries of the drawer now shown, once loaded.
     */
    private ViewGroup groupEntries() throws InterruptedException {
        ViewGroup entries = (ViewGroup) mActivity.findViewById(R.id.view_drawer_categoriescontainer);
        // Waits up to 100 × 50 ms = 5 s while the container is empty, and returns it even if it
        // stays empty, so a count check then fails.
        for (int i = 0; i < 100 && entries.getChildCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        return entries;
    }

    private void tap(int id) {
        // Each tap is followed by idle, so the next check sees the screen and selection the click
        // caused.
        mActivity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs the tasks due now on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
