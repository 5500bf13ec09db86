/*
 * Loads the user's favourite events and locations and shows them as one list, events first and
 * locations after. Each time the presenter gains its container it clears both lists and starts two
 * background tasks. Each task reads favourite ids from a repository and looks each id up locally,
 * falling back to the API. Each task's result goes through setEvents or setLocations, and nothing
 * is shown until both lists are present. A shared refresh counter keeps the spinner on while
 * either task is running, and a click position is mapped back into the same events-then-locations
 * order.
 */
package com.solrorex.regioapp.favorites;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.api.ApiException;
import com.solrorex.regioapp.api.EventApi;
import com.solrorex.regioapp.api.LocationApi;
import com.solrorex.regioapp.eventdetail.EventDetailScreen;
import com.solrorex.regioapp.locationdetail.LocationDetailScreen;
import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.persistence.EventRepository;
import com.solrorex.regioapp.persistence.LocationRepository;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.ArrayList;
import java.util.List;

public class FavoritesPresenter extends BasePresenter<FavoritesContainer, ActivityComponent> {
    @NonNull private final EventRepository mEventRepository;
    @NonNull private final EventApi mEventApi;
    @NonNull private final LocationRepository mLocationRepository;
    @NonNull private final LocationApi mLocationApi;
    @NonNull private final Triad mTriad;

    /**
     * A null list means its task has not delivered for the current load.
     */
    @Nullable private List<Location> mLocations;
    @Nullable private List<Event> mEvents;
    /**
     * Counts running load tasks: raised in each task's onPreExecute and lowered in its onFinally.
     */
    private int mRefreshCount;

    public FavoritesPresenter(@NonNull final EventRepository eventRepository,
                              @NonNull final EventApi eventApi,
                              @NonNull final LocationRepository locationRepository,
                              @NonNull final LocationApi locationApi,
                              @NonNull final Triad triad) {
        mEventRepository = eventRepository;
        mEventApi = eventApi;
        mLocationRepository = locationRepository;
        mLocationApi = locationApi;
        mTriad = triad;
    }

    @Override protected void onControlGained(@NonNull final FavoritesContainer container,
                                             @NonNull final ActivityComponent activityComponent) {
        // Tasks from an earlier gain may still be running when the container attaches, so the
        // spinner is turned back on for them.
        if (mRefreshCount > 0) {
            container.setRefreshing();
        }

        // Each gain of control reloads both lists; the counter is incremented once per task so the
        // spinner stays on until both finish. The lists of the last load are dropped, so neither
        // is combined with the other's new one.
        mEvents = null;
        mLocations = null;
        new RetrieveFavoriteEventsTask().execute();
        new RetrieveFavoriteLocationsTask().execute();
    }

    /**
     * Can arrive before or after the location list; the container is only updated once both lists
     * are set.
     */
    public void setEvents(@NonNull final List<Event> events) {
        mEvents = events;
        if (container().isPresent()) {
            propagateFavoritesToContainer(container().get());
        }
    }

    public void setLocations(@NonNull final List<Location> locations) {
        mLocations = locations;
        if (container().isPresent()) {
            propagateFavoritesToContainer(container().get());
        }
    }

    private void propagateFavoritesToContainer(@NonNull final FavoritesContainer container) {
        // Waits for the second list, so a half-loaded mix of events without locations is never
        // shown.
        if (mEvents == null || mLocations == null) {
            return;
        }

        final List<Favorite> favorites = new ArrayList<>();

        for (final Event event : mEvents) {
            favorites.add(new Favorite(event.getTitle(), event.getDescription(), event.getImgUrl(), Favorite.Type.EVENT));
        }

        for (final Location location : mLocations) {
            favorites.add(new Favorite(location.getName(), location.getDescription(), location.getImgUrl(), Favorite.Type.LOCATION));
        }

        // When the list is empty, setFavorites is not called, so the list keeps the null that
        // incrementRefreshCount set and only the message shows.
        if (favorites.isEmpty()) {
            container.showNoFavoritesMessage();
        } else {
            container.setFavorites(favorites);
        }
    }

    public void onFavoriteClicked(final int position) {
        // Rows only exist after both lists were propagated, so a click before that breaks this
        // class's own ordering.
        if (mEvents == null || mLocations == null) {
            throw new AssertionError("events and locations are null");
        }

        // A position equal to or past the event count belongs to a location.
        if (position >= mEvents.size()) {
            // With 3 events and 2 locations, position 4 gives location index 4 - 3 = 1, the second
            // location.
            final Location location = mLocations.get(position - mEvents.size());
            mTriad.goTo(new LocationDetailScreen(location));
        } else {
            final Event event = mEvents.get(position);
            mTriad.goTo(new EventDetailScreen(event));
        }
    }

    /**
     * Clears the shown list and the empty message, so stale rows are not visible while the new
     * load runs.
     */
    private void incrementRefreshCount() {
        mRefreshCount++;
        if (container().isPresent()) {
            container().get().setRefreshing();
            container().get().setFavorites(null);
            container().get().hideNoFavoritesMessage();
        }
    }

    private void decrementRefreshCount() {
        mRefreshCount--;
        // With two tasks per load the count goes 2, 1, 0, and the spinner stops only at zero,
        // after the second task finishes.
        if (mRefreshCount <= 0) {
            if (container().isPresent()) {
                container().get().setRefreshingDone();
            }
        }
    }

    private class RetrieveFavoriteEventsTask extends AsyncTask<List<Event>> {
        @Override protected void onPreExecute() {
            incrementRefreshCount();
        }

        @Nullable @Override public List<Event> call() {
            final List<Long> favoriteIds = mEventRepository.getFavoriteIds();
            final List<Event> result = new ArrayList<>();

            for (final Long id : favoriteIds) {
                Event event;

                // The local repository is tried first. The API is called only for ids not stored
                // yet.
                event = mEventRepository.findById(id);
                if (event == null) {
                    try {
                        event = mEventApi.findById(id).event;
                        // The fetched event is marked as a favourite and saved, so the next load
                        // finds it locally.
                        event.setIsFavorite(true);
                        mEventRepository.create(event);
                    } catch (ApiException ignored) {
                    }
                }

                // An id whose API call threw ApiException is left out of the result instead of
                // failing the whole load.
                if (event != null) {
                    result.add(event);
                }
            }

            return result;
        }

        @Override protected void onSuccess(@Nullable final List<Event> events) {
            if (events == null) {
                throw new AssertionError("events is null.");
            }

            setEvents(events);
        }

        @Override protected void onFinally() {
            decrementRefreshCount();
        }
    }

    private class RetrieveFavoriteLocationsTask extends AsyncTask<List<Location>> {
        @Override protected void onPreExecute() {
            incrementRefreshCount();
        }

        @Nullable @Override public List<Location> call() {
            final List<Long> favoriteIds = mLocationRepository.getFavoriteIds();
            final List<Location> result = new ArrayList<>();

            for (final Long id : favoriteIds) {
                Location location;

                // Same lookup as for events: local first, then the API, and a fetched location is
                // saved as a favourite.
                location = mLocationRepository.findById(id);
                if (location == null) {
                    try {
                        location = mLocationApi.findById(id).location;
                        location.setIsFavorite(true);
                        mLocationRepository.create(location);
                    } catch (ApiException ignored) {
                    }
                }

                if (location != null) {
                    result.add(location);
                }
            }

            return result;
        }

        @Override protected void onSuccess(@Nullable final List<Location> locations) {
            if (locations == null) {
                throw new AssertionError("locations is null.");
            }

            setLocations(locations);
        }

        @Override protected void onFinally() {
            decrementRefreshCount();
        }
    }
}
