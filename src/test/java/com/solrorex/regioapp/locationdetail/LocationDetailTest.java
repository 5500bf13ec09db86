/*
 * Robolectric tests of the location detail screen's phone and website actions, using
 * EventDetailTest's startApp, idle and tap so the app starts and steps the same way. setUp loads
 * location 102 straight from the location API and puts its detail screen on top through Triad.
 */
package com.solrorex.regioapp.locationdetail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.solrorex.regioapp.KpoApplication;
import com.solrorex.regioapp.MainActivity;
import com.solrorex.regioapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.solrorex.regioapp.eventdetail.EventDetailTest.idle;
import static com.solrorex.regioapp.eventdetail.EventDetailTest.startApp;
import static com.solrorex.regioapp.eventdetail.EventDetailTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationDetailTest {

    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mActivity = startApp();
        // Brasserie Het Plein: phone "043 450 22 22", website "hetplein.example.com".
        KpoApplication app = (KpoApplication) mActivity.getApplication();
        // The location comes from the API call's result object, not from a repository, and the
        // screen is shown directly over the dashboard.
        app.getTriad().goTo(new LocationDetailScreen(app.getApplicationComponent().getApiFactory().getLocationApi().findById(102).location));
        idle();
    }

    @Test
    public void phoneOpensTheDialer() {
        tap(mActivity, "Telefoon");
        Intent dial = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel URI keeps the number's spaces just as they are stored.
        assertEquals(Uri.parse("tel:043 450 22 22"), dial.getData());
    }

    @Test
    public void websiteGetsAnHttpSchemeOrAnErrorToast() {
        tap(mActivity, "Website");
        // No activity handles the view intent yet, so the tap gives the website_error toast and
        // starts nothing.
        assertEquals(mActivity.getString(R.string.website_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse("http://hetplein.example.com"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Once a handler is registered for the http URI, the next tap starts it; the stored
        // website has no scheme, so the app adds http.
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(site, browser);
        tap(mActivity, "Website");
        assertEquals(site.getData(), shadowOf(mActivity).getNextStartedActivity().getData());
    }
}
