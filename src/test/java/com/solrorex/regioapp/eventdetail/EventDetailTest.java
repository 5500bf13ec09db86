/*
 * Robolectric tests of the event detail screen: marking a favourite that a second activity still
 * shows, the address opening a map or a toast, the website opening a browser intent or a toast,
 * and the list of opening times. Views are found by their exact text under Triad's view and
 * clicked through the nearest ancestor with a click listener. startApp, idle, tap and find are
 * public and static so other tests share the same start and the same 20 ms step. open jumps
 * straight to an event's screen through Triad and skips the dashboard.
 */
package com.solrorex.regioapp.eventdetail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.solrorex.regioapp.KpoApplication;
import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.map.MapScreen;
import com.solrorex.regioapp.model.Event;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventDetailTest {

    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mActivity = startApp();
    }

    /**
     * Starts the API stand-in and the app, and waits for the dashboard.
     */
    public static MainActivity startApp() throws Exception {
        // No sleep here: each idle already sleeps 20 ms and moves the looper 20 ms, so the loop
        // gives up after about 4 s and does not assert the dashboard arrived.
        ApiServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && !(activity.getCurrentScreen() instanceof DashboardScreen); i++) {
            idle();
        }
        return activity;
    }

    @Test
    public void favouriteIsKeptInANewActivity() throws Exception {
        tap(mActivity, "Kerstmarkt");
        assertTrue(mActivity.getCurrentScreen() instanceof EventDetailScreen);
        // After the tap a "Favoriet" text must be on screen somewhere under Triad's view.
        tap(mActivity, "Toevoegen aan favorieten");
        assertNotNull(find(mActivity, "Favoriet"));

        // A second activity in the same application must also show "Favoriet", so the mark
        // outlives the first activity.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(find(next, "Favoriet"));
        tap(next, "Mijn favorieten");
        // Polls up to 200 idles, about 4 s, for the favourites list to show the event.
        for (int i = 0; i < 200 && find(next, "Kerstmarkt") == null; i++) {
            idle();
        }
        assertNotNull(find(next, "Kerstmarkt"));
    }

    @Test
    public void addressOpensTheMapOrTellsTheLocationIsMissing() throws Exception {
        // Event 2 yields the location_missing toast and leaves the detail screen current.
        open(2);
        tap(mActivity, "Adres");
        assertEquals(mActivity.getString(R.string.location_missing), ShadowToast.getTextOfLatestToast());
        assertTrue(mActivity.getCurrentScreen() instanceof EventDetailScreen);

        open(1);
        assertNotNull(find(mActivity, "Grotweg 8, 6301 EF, Valkenburg"));
        tap(mActivity, "Adres");
        assertTrue(mActivity.getCurrentScreen() instanceof MapScreen);
        // getMapAsync calls back later, so the map is caught in a list and idle lets the callback
        // run before maps.get(0).
        final List<GoogleMap> maps = new ArrayList<>();
        ((com.google.android.gms.maps.MapView) mActivity.findViewById(R.id.view_map_mapview)).getMapAsync(new OnMapReadyCallback() {
            @Override public void onMapReady(GoogleMap googleMap) {
                maps.add(googleMap);
            }
        });
        idle();
        assertEquals("Museum Het Mergelhuis", maps.get(0).getMarkers().get(0).getTitle());
        // The camera is centred on the location's coordinates, the same point the marker stands
        // on.
        assertEquals(new LatLng(50.8619, 5.835), maps.get(0).getCameraPosition().target);
    }

    @Test
    public void websiteGetsAnHttpSchemeOrAnErrorToast() throws Exception {
        open(2);
        // No activity in the package manager handles the view intent yet, so the tap gives the
        // website_error toast and starts nothing.
        tap(mActivity, "Website");
        assertEquals(mActivity.getString(R.string.website_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse("http://kerstmarkt.example.com"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The registered intent uses an http URI; the next tap starts an activity with that same
        // data, so the app's URI carries the http scheme.
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(site, browser);
        tap(mActivity, "Website");
        assertEquals(site.getData(), shadowOf(mActivity).getNextStartedActivity().getData());
    }

    @Test
    public void openingTimesListEveryOpeningInOrder() throws Exception {
        open(1);
        // The upcoming opening: 3 June 2030 is a Monday.
        tap(mActivity, "Maandag");
        assertTrue(mActivity.getCurrentScreen() instanceof OpeningTimesScreen);
        List<String> texts = new ArrayList<>();
        // collect flattens every TextView depth first, so each row gives its day and then its
        // hours; the expected string is List.toString of those texts.
        collect((ViewGroup) mActivity.findViewById(R.id.view_openingtimes_listl), texts);
        assertEquals("[Woensdag, 10:00 - 17:00, Maandag, 10:00 - 17:00, Dinsdag, 10:00 - 16:00]", texts.toString());
    }

    private void open(long eventId) {
        KpoApplication app = (KpoApplication) mActivity.getApplication();
        // Reads the event from the repository the app already filled while starting.
        Event event = app.getApplicationComponent().getRepositoryGateway().eventRepository().findById(eventId);
        app.getTriad().goTo(new EventDetailScreen(event));
        idle();
    }

    public static void idle() {
        // The real 20 ms sleep gives background threads time to post results; an interrupt becomes
        // an AssertionError, so callers need not declare it.
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Moves the main looper clock 20 ms and runs what falls due, including delayed posts
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Taps the text's nearest view that takes taps, as a user would.
     */
    public static void tap(MainActivity activity, String text) {
        View view = find(activity, text);
        // Climbs to the first ancestor with a click listener; if the text is not found, view is
        // null and this throws NullPointerException.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static TextView find(MainActivity activity, String text) {
        List<TextView> found = new ArrayList<>();
        // Only the tree under Triad's view is searched; the whole text must match exactly, and
        // with several matches the first in child order wins.
        find(activity.findViewById(com.nhaarman.triad.R.id.view_triad), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void find(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // Every TextView counts, empty ones and Buttons too, since Button extends TextView.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
