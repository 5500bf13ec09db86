package com.solrorex.regioapp.calendar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.api.ApiException;
import com.solrorex.regioapp.api.AsyncEventApi;
import com.solrorex.regioapp.eventdetail.EventDetailScreen;
import com.solrorex.regioapp.model.Calendar;
import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.persistence.EventRepository;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Loads the region's events once, in the order of their upcoming opening, and opens an event's
 * detail when a row is chosen.
 */
public class CalendarPresenter extends BasePresenter<CalendarContainer, ActivityComponent> {

    @NonNull private final AsyncEventApi mAsyncEventApi;
    @NonNull private final EventRepository mEventRepository;
    @NonNull private final Triad mTriad;

    /**
     * Null until the load succeeds; kept afterwards, so coming back shows the list at once.
     */
    @Nullable private List<Event> mEvents;

    public CalendarPresenter(@NonNull AsyncEventApi asyncEventApi, @NonNull EventRepository eventRepository, @NonNull Triad triad) {
        mAsyncEventApi = asyncEventApi;
        mEventRepository = eventRepository;
        mTriad = triad;
    }

    @Override
    protected void onControlGained(@NonNull CalendarContainer container, @NonNull ActivityComponent activityComponent) {
        if (mEvents == null) {
            // While this request runs, mEvents stays null, so another control gain starts a second
            // request.
            mAsyncEventApi.getEvents(new RetrieveEventsCallback());
        } else {
            container.setEvents(mEvents);
        }
    }

    /**
     * The position is the index in the sorted list that the container shows.
     */
    public void onEventClicked(int position) {
        // Rows exist only after setEvents, which is only ever called once mEvents is set.
        if (mEvents == null) {
            throw new NullPointerException("mEvents is null");
        }
        mTriad.goTo(new EventDetailScreen(mEvents.get(position)));
    }

    private class RetrieveEventsCallback implements AsyncEventApi.Callback<List<Event>> {

        @Override
        public void onSuccess(@NonNull List<Event> events) {
            // The repository restores each stored favorite flag onto its event.
            mEventRepository.create(events);
            // The list is sorted in place. The container gets this same list, so click positions
            // index it directly.
            Collections.sort(events, new UpcomingOpeningComparator());
            // This is set before the container is updated, so a click on a freshly shown row finds
            // the list.
            mEvents = events;
            if (container().isPresent()) {
                // Without a view nothing is shown now; the next control gain shows the cached
                // list.
                container().get().setEvents(events);
            }
        }

        /**
         * Failures are only logged; the list stays empty and the next visit loads again.
         */
        @Override
        public void onFailure(@NonNull ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Earliest upcoming opening first; events without one go last.
     */
    private static class UpcomingOpeningComparator implements Comparator<Event> {

        @Override
        public int compare(Event lhs, Event rhs) {
            Calendar left = lhs.getUpcomingCalendar();
            Calendar right = rhs.getUpcomingCalendar();
            if (left == null || right == null) {
                // A missing opening compares greater than any present one, so those events sort
                // last; two missing openings are equal.
                return left == null ? (right == null ? 0 : 1) : -1;
            }
            // Equal start dates keep their order, since Collections.sort is stable.
            return left.getStartDate().compareTo(right.getStartDate());
        }
    }
}
