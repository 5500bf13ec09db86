/*
 * Drives MainActivity under Robolectric through the drawer's information, other-regions and about
 * pages against the ApiServer, starting once the dashboard has loaded. Each test taps views by id,
 * lets the main looper run, and reads the resulting screen, toolbar titles and texts. Outgoing
 * links are checked as recorded intents rather than opened pages.
 */
package com.solrorex.regioapp.apppages;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.aboutapp.AboutAppPresenter;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.otherregions.OtherRegionsPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apiserver.ApiServer;

import static com.solrorex.regioapp.Waits.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's information pages, other regions and about the app.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationJobTest {

    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the dashboard means the splash has finished loading before any drawer entry
        // is tapped.
        waitUntil(() -> mActivity.getCurrentScreen() instanceof DashboardScreen);
    }

    @Test
    public void informationListToAPage() throws Exception {
        click(R.id.view_drawer_informationtv);
        ListView list = (ListView) mActivity.findViewById(R.id.view_apppages_listview);
        // The pages arrive from a background load, so the test waits until the list holds its
        // three rows.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Informatie", title(R.id.view_apppages_toolbar));
        // Polled as well, since the selection is only checked once the main looper has run.
        waitUntil(() -> mActivity.findViewById(R.id.view_drawer_informationtv).isSelected());
        assertEquals("Bereikbaarheid", text(list.getChildAt(1)));

        // Position 1 is the second row; the screen change happens inside this call, so it is
        // asserted without waiting.
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertTrue(mActivity.getCurrentScreen() instanceof AppPageScreen);
        assertEquals("Bereikbaarheid", title(R.id.view_apppage_toolbar));
        assertEquals("Bereikbaarheid", text(mActivity.findViewById(R.id.view_apppage_titletv)));
        assertEquals("Met de trein naar Valkenburg, of met de auto via de A79.", text(mActivity.findViewById(R.id.view_apppage_descriptiontv)));
        ImageView image = (ImageView) mActivity.findViewById(R.id.view_apppage_imageview);
        // Picasso hands its images over in batches, after 200 ms of the (Robolectric) clock.
        waitUntil(() -> {
            // idle alone runs only tasks already due, while idleFor moves the looper clock 50 ms
            // per poll, so four polls pass the 200 ms batch delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return image.getDrawable() != null;
        });
    }

    @Test
    public void aRegionOpensItsStorePage() {
        click(R.id.view_drawer_viewotherregionstv);
        click(R.id.view_otherregions_twente_container);
        // Robolectric records the started intent instead of launching it, so the test reads it
        // back here.
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(OtherRegionsPresenter.PLAY_STORE_URL + mActivity.getString(R.string.view_otherregions_twente_package), intent.getDataString());
    }

    @Test
    public void aboutTextAndItsTwoLinks() {
        click(R.id.view_drawer_aboutapptv);
        String region = mActivity.getString(R.string.view_aboutapp_regionname);
        String site = mActivity.getString(R.string.view_aboutapp_regionsite);
        // The expected text is the version line and three resource strings joined by blank lines;
        // the developer string is formatted with the region name twice.
        assertEquals("Versie 3.0.4 (2016020117)\n\n"
                + mActivity.getString(R.string.view_aboutapp_developer, region, region) + "\n\n"
                + mActivity.getString(R.string.view_aboutapp_region, site) + "\n\n"
                + mActivity.getString(R.string.view_aboutapp_support), text(mActivity.findViewById(R.id.view_aboutapp_descriptiontv)));

        click(R.id.view_aboutapp_region_container);
        assertEquals("http://" + site, shadowOf(mActivity).getNextStartedActivity().getDataString());
        click(R.id.view_aboutapp_label305_container);
        assertEquals(AboutAppPresenter.LABEL305_SITE, shadowOf(mActivity).getNextStartedActivity().getDataString());
    }

    /** Taps a view; ButterKnife drops a tap that follows another before the main thread ran. */
    private void click(int id) {
        mActivity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title(int toolbarId) {
        return text(mActivity.findViewById(toolbarId).findViewById(R.id.view_toolbar_titletv));
    }

    private static String text(View view) {
        // Takes a TextView as it is, or else the first child of a ViewGroup, which must itself be
        // a TextView, as in the list's rows.
        return (view instanceof TextView ? (TextView) view : (TextView) ((android.view.ViewGroup) view).getChildAt(0)).getText().toString();
    }

}
