package com.solrorex.regioapp.splash;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.api.ApiException;
import com.solrorex.regioapp.api.EventApi;
import com.solrorex.regioapp.api.LocationGroupApi;
import com.solrorex.regioapp.api.SlideApi;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.model.LocationGroup;
import com.solrorex.regioapp.model.Slide;
import com.solrorex.regioapp.persistence.EventRepository;
import com.solrorex.regioapp.persistence.LocationGroupRepository;
import com.solrorex.regioapp.persistence.SlideRepository;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.List;

/**
 * Loads location groups, homepage events and slides side by side, then opens the dashboard if all
 * three succeeded, or shows the retry message if any failed.
 */
public class SplashPresenter extends BasePresenter<SplashContainer, com.solrorex.regioapp.ActivityComponent> {

    @NonNull
    private final SlideApi mSlideApi;
    @NonNull
    private final SlideRepository mSlideRepository;
    @NonNull
    private final EventApi mEventApi;
    @NonNull
    private final EventRepository mEventRepository;
    @NonNull
    private final LocationGroupApi mLocationGroupApi;
    @NonNull
    private final LocationGroupRepository mLocationGroupRepository;
    @NonNull
    private final Triad mTriad;

    // Counter for how often the onPreExecute was called, and how often the associated onFinally
    // was called.
    private int mLoadCount;
    /**
     * Any task's onException sets this, and only refresh clears it, so one failure marks the whole
     * round as failed.
     */
    private boolean mError;

    public SplashPresenter(@NonNull LocationGroupApi locationGroupApi, @NonNull LocationGroupRepository locationGroupRepository, @NonNull EventApi eventApi, @NonNull EventRepository eventRepository, @NonNull SlideApi slideApi, @NonNull SlideRepository slideRepository, @NonNull Triad triad) {
        this.mLocationGroupApi = locationGroupApi;
        this.mLocationGroupRepository = locationGroupRepository;
        this.mEventApi = eventApi;
        this.mEventRepository = eventRepository;
        this.mSlideApi = slideApi;
        this.mSlideRepository = slideRepository;
        this.mTriad = triad;
    }

    @Override
    protected void onControlGained(@NonNull SplashContainer container, @NonNull com.solrorex.regioapp.ActivityComponent activityComponent) {
        // We will only perform the data loading if no loading tasks are still running.
        if (mLoadCount <= 0) {
            refresh(container);
        }
    }

    /**
     * Performs all the loading of various data needed for the application.
     * Takes the container in order to not have to save the instance and check if the data
     * should be refreshed. Just always pass it in to be sure.
     *
     * @param container Current view, which is a reference to the UI.
     */
    private void refresh(@NonNull SplashContainer container) {
        // Cleared before the tasks start, so a retry is not judged by the previous round's
        // failure.
        mError = false;
        container.setRefreshing();
        container.hideLoadingFailedMessage();

        // Each task counts itself in through onPreExecute and out through onFinally, so mLoadCount
        // returns to zero only after all three have ended.
        new RetrieveLocationGroupsTask().execute();
        new RetrieveHomepageEventsTask().execute();
        new RetrieveSlidesTask().execute();
    }

    /**
     * Is called after every finished loading task, but only triggers correctly if no tasks
     * are running. Will send the user to whatever screen based on mError.
     */
    private void onLoadingFinished() {
        if (mLoadCount > 0 || !container().isPresent()) {
            return;
        }

        if (mError) {
            container().get().setRefreshingDone();
            container().get().showLoadingFailedMessage();
        } else {
            mTriad.replaceWith(new DashboardScreen());
        }
    }

    /**
     * Called when the retry button is pressed.
     * This will refresh the application views.
     */
    public void onRetryClicked() {
        if (container().isPresent()) {
            refresh(container().get());
        }
    }

    /**
     * Retrieves the slides and saves them into the repository.
     */
    private class RetrieveSlidesTask extends AsyncTask<List<Slide>> {
        @Override
        public void onPreExecute() {
            mLoadCount++;
        }

        @Nullable
        @Override
        public List<Slide> call() throws ApiException {
            List<Slide> slides = mSlideApi.getSlides().slides;
            mSlideRepository.create(slides);
            return slides;
        }

        @Override
        public void onException(@NonNull Exception e) {
            mError = true;
        }

        @Override
        public void onFinally() {
            // Must come before onLoadingFinished, which only acts once the count is back to zero.
            mLoadCount--;
            onLoadingFinished();
        }
    }

    /**
     * RetrieveHomepageEventsTask gets the list of homepage events from the server and saves them into the repository.
     */
    private class RetrieveHomepageEventsTask extends AsyncTask<List<Event>> {
        @Override
        public void onPreExecute() {
            mLoadCount++;
        }

        @Nullable
        @Override
        public List<Event> call() throws ApiException {
            List<Event> events = mEventApi.getHomepageEvents().events;
            mEventRepository.createHomepageEvents(events);
            return events;
        }

        @Override
        public void onException(@NonNull Exception e) {
            e.printStackTrace();
            mError = true;
        }

        @Override
        public void onFinally() {
            mLoadCount--;
            onLoadingFinished();
        }
    }

    /**
     * RetrieveLocationGroupsTask does the api call to load the location groups.
     */
    private class RetrieveLocationGroupsTask extends AsyncTask<List<LocationGroup>> {
        @Override
        public void onPreExecute() {
            mLoadCount++;
        }

        @Nullable
        @Override
        public List<LocationGroup> call() throws ApiException {
            List<LocationGroup> locationGroups = mLocationGroupApi.getLocationGroups().location_groups;
            mLocationGroupRepository.create(locationGroups);
            return locationGroups;
        }

        @Override
        public void onException(@NonNull Exception e) {
            e.printStackTrace();
            mError = true;
        }

        @Override
        public void onFinally() {
            mLoadCount--;
            onLoadingFinished();
        }
    }
}
