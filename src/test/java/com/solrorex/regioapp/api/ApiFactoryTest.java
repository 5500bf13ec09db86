/*
 * Checks ApiFactory's clients against the ApiServer. A valid key returns data. A refused call and
 * a call that gets no response both surface as ApiException wrapping a RetrofitError.
 */
package com.solrorex.regioapp.api;

import android.content.Context;

import com.solrorex.regioapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import retrofit.RetrofitError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ApiFactoryTest {

    private String mEndpoint;
    private String mApiKey;

    @Before
    public void setUp() throws Exception {
        // Started before each test because the first two tests make real HTTP calls to it.
        ApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        mEndpoint = context.getString(R.string.api_endpoint);
        mApiKey = context.getString(R.string.api_key);
    }

    @Test
    public void sendsTheKeyAndReadsTheResponse() throws Exception {
        LocationGroups groups = new ApiFactory(mEndpoint, mApiKey, false).getLocationGroupApi().getLocationGroups();
        assertFalse(groups.location_groups.isEmpty());
    }

    @Test
    public void aRefusedCallComesBackAsApiException() {
        try {
            new ApiFactory(mEndpoint, "wrong key", false).getLocationGroupApi().getLocationGroups();
            // fail throws AssertionError, which the catch below does not take, so the test fails
            // if the call returns normally.
            fail();
        } catch (ApiException e) {
            assertEquals(401, ((RetrofitError) e.getCause()).getResponse().getStatus());
        }
    }

    @Test
    public void aCallWithoutResponseComesBackAsApiException() {
        try {
            // Nothing is expected to listen on port 1, so the connection fails before any HTTP
            // response and getResponse is null.
            new ApiFactory("http://127.0.0.1:1", mApiKey, false).getSlideApi().getSlides();
            fail();
        } catch (ApiException e) {
            assertNull(((RetrofitError) e.getCause()).getResponse());
        }
    }
}
