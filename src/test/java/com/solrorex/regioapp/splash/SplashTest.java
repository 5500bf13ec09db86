/*
 * Checks the splash's error and retry flow against ApiServer. Giving the server a different key
 * makes the app's first load fail, and the test checks that the error holder shows, the spinner
 * stops and the splash stays the current screen. It then restores the app's own key and taps
 * retry, and waits for the dashboard.
 */
package com.solrorex.regioapp.splash;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.dashboard.DashboardScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void aFailedLoadShowsRetryAndRetryLoadsTheDashboard() throws Exception {
        ApiServer server = ApiServer.start();
        // A key other than the app's makes the first load fail, as the assertions after the loop
        // expect.
        server.setKey("another key");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View errorHolder = activity.findViewById(R.id.view_splash_errorholder);
            SwipeRefreshLayout spinner = (SwipeRefreshLayout) activity.findViewById(R.id.view_splash_swiperefreshlayout);
            // Polls up to 200 times at 50 ms (about 10 s): sleeping gives the load time off the
            // main thread, and idling runs its posted results.
            for (int i = 0; i < 200 && errorHolder.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, errorHolder.getVisibility());
            assertFalse(spinner.isRefreshing());
            assertTrue(activity.getCurrentScreen() instanceof SplashScreen);

            // The key is restored before retry so that the second load can succeed.
            server.setKey(RuntimeEnvironment.getApplication().getString(R.string.api_key));
            activity.findViewById(R.id.loadingerror_retrybtn).performClick();
            // The retry hides the error within the click itself, before any looper work runs.
            assertEquals(View.GONE, errorHolder.getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
            // After one idle the load may still be running or may already be done, so either state
            // passes.
            assertTrue(spinner.isRefreshing() || activity.getCurrentScreen() instanceof DashboardScreen);
            for (int i = 0; i < 200 && !(activity.getCurrentScreen() instanceof DashboardScreen); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.getCurrentScreen() instanceof DashboardScreen);
        } finally {
            // Restores the key even when an assertion fails, so the server is left with the app's
            // key.
            server.setKey(RuntimeEnvironment.getApplication().getString(R.string.api_key));
        }
    }
}
