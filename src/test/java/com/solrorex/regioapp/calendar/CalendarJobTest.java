/*
 * Drives MainActivity under Robolectric from the dashboard to the calendar screen through the
 * drawer, against the ApiServer. It checks the order and row texts of the loaded events and
 * opening an event by position. It checks that going back shows the list at once and that a
 * favourite carries over to the detail screen opened from the calendar. It also checks that a
 * refused load leaves the list empty, is written to System.err and is retried on the next visit.
 */
package com.solrorex.regioapp.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.eventdetail.EventDetailScreen;
import com.solrorex.regioapp.model.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

import static com.solrorex.regioapp.Waits.waitUntil;
import static com.solrorex.regioapp.eventdetail.EventDetailTest.find;
import static com.solrorex.regioapp.eventdetail.EventDetailTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The calendar job: the region's events by their upcoming opening, opened by a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest {

    private MainActivity mActivity;

    @Test
    public void drawerCalendarAndAnEvent() throws Exception {
        start();
        ListView list = openCalendar();
        // Eight events are expected once the background load has delivered them.
        waitUntil(() -> list.getCount() == 8);
        assertTrue(mActivity.findViewById(R.id.view_drawer_calendartv).isSelected());
        assertEquals("Kalender", text(mActivity.findViewById(R.id.view_calendar_toolbar).findViewById(R.id.view_toolbar_titletv)));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Reads the adapter's items rather than the views, so rows off screen are included.
            titles.add(((Event) list.getItemAtPosition(i)).getTitle());
        }
        assertEquals(Arrays.asList("Ridders op het kasteel", "Vlaaienfeest", "Mergeltentoonstelling", "Zomerconcert",
                "Wandeltocht door het dal", "Proeverij streekgerechten", "Kerstmarkt", "Oude ambachtendag"), titles);
        // getView with no view to recycle builds row 0 on its own, without the list having to lay
        // it out.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
        assertEquals("Ridders op het kasteel", text(row.getChildAt(0)));
        assertEquals("20-04-2030 11:00 - 17:00", text(row.getChildAt(1)));

        // No row view is passed, so opening depends on position alone; 1 is the second title
        // above.
        list.performItemClick(null, 1, 0);
        assertTrue(mActivity.getCurrentScreen() instanceof EventDetailScreen);
        assertEquals("Vlaaienfeest", text(mActivity.findViewById(R.id.view_eventdetail_toolbar).findViewById(R.id.view_toolbar_titletv)));

        // Back on the calendar the list is there at once, without a new load.
        mActivity.onBackPressed();
        assertEquals(8, ((ListView) mActivity.findViewById(R.id.view_calendar_listview)).getCount());
    }

    @Test
    public void aFavouriteOpensFromTheCalendarAsFavourite() throws Exception {
        start();
        tap(mActivity, "Mergeltentoonstelling");
        tap(mActivity, "Toevoegen aan favorieten");
        mActivity.onBackPressed();
        ListView list = openCalendar();
        waitUntil(() -> list.getCount() == 8);
        // Position 2 is the event marked as favourite above, third in the calendar's order.
        list.performItemClick(null, 2, 0);
        assertEquals("Mergeltentoonstelling", text(mActivity.findViewById(R.id.view_eventdetail_toolbar).findViewById(R.id.view_toolbar_titletv)));
        assertNotNull(find(mActivity, "Favoriet"));
    }

    @Test
    public void aFailedLoadLeavesTheListEmptyAndIsLogged() throws Exception {
        start();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream oldErr = System.err;
        // Autoflush pushes each write straight into the buffer that the wait below reads.
        System.setErr(new PrintStream(err, true));
        // Changing the key on the server makes the calendar's next request fail.
        ApiServer.start().setKey("another-key");
        try {
            ListView list = openCalendar();
            waitUntil(() -> err.toString().contains("ApiException"));
            assertEquals(0, list.getCount());
        } finally {
            // Restored in finally, so stderr and the server key are back for the rest of this test
            // and for later tests even if an assertion fails.
            System.setErr(oldErr);
            ApiServer.start().setKey(mActivity.getString(R.string.api_key));
        }

        // The next visit loads again.
        ListView list = openCalendar();
        waitUntil(() -> list.getCount() == 8);
    }

    private void start() throws Exception {
        ApiServer.start();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the dashboard so the splash is done before the drawer is used.
        waitUntil(() -> mActivity.getCurrentScreen() instanceof DashboardScreen);
    }

    private ListView openCalendar() {
        mActivity.findViewById(R.id.view_drawer_calendartv).performClick();
        // The screen switch happens within performClick, so it is asserted at once.
        assertTrue(mActivity.getCurrentScreen() instanceof CalendarScreen);
        return (ListView) mActivity.findViewById(R.id.view_calendar_listview);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

}
