/*
 * Loads homepage events and parent location groups on background tasks, caches them, and once both
 * have arrived deals them out over the container's blocks. A tap on a block routes to the
 * event-detail or location-group screen through Triad. onControlGained either starts each load or
 * replays the cached list. setEvents and setLocationGroups store a list, set its loaded flag and
 * refill only while a container is attached. fillInDashboardBlocks waits for both flags, so blocks
 * are filled only after both lists are present.
 */
package com.solrorex.regioapp.dashboard;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.eventdetail.EventDetailScreen;
import com.solrorex.regioapp.locationgroup.LocationGroupScreen;
import com.solrorex.regioapp.model.DashboardItem;
import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.model.LocationGroup;
import com.solrorex.regioapp.persistence.EventRepository;
import com.solrorex.regioapp.persistence.LocationGroupRepository;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presenter that presents the dashboard screen
 */
public class DashboardPresenter extends BasePresenter<DashboardContainer, ActivityComponent> {

    @NonNull
    private final LocationGroupRepository mLocationGroupRepository;

    @NonNull
    private final EventRepository mEventRepository;

    @NonNull
    private final Triad mTriad;

    /**
     * Null until the first successful load; showOrRetrieveEvents starts a new retrieval while it
     * is null.
     */
    @Nullable
    private List<DashboardItem> mEvents;

    @Nullable
    private List<DashboardItem> mLocationGroups;

    /**
     * Set together with its list in setEvents, and checked with mLocationGroupsLoaded before any
     * block is filled.
     */
    private boolean mEventsLoaded;

    private boolean mLocationGroupsLoaded;

    public DashboardPresenter(@NonNull LocationGroupRepository locationGroupRepository,
                              @NonNull EventRepository eventRepository,
                              @NonNull Triad triad) {
        mLocationGroupRepository = locationGroupRepository;
        mEventRepository = eventRepository;
        mTriad = triad;
    }

    @Override
    protected void onControlGained(@NonNull DashboardContainer container,
                                   @NonNull ActivityComponent activityComponent) {
        // On a later attach both lists are cached, so no task runs and the blocks are filled
        // immediately.
        showOrRetrieveEvents(container);
        showOrRetrieveCategories(container);
    }

    private void showOrRetrieveEvents(@NonNull DashboardContainer container) {
        if (mEvents == null) {
            new RetrieveHomepageEventsTask().execute();
        } else {
            setEvents(mEvents);
        }
    }

    private void showOrRetrieveCategories(@NonNull DashboardContainer container) {
        if (mLocationGroups == null) {
            new RetrieveParentCategoriesTask().execute();
        } else {
            setLocationGroups(mLocationGroups);
        }
    }

    @SuppressWarnings("unchecked")
    public void setEvents(@NonNull List<?> events) {
        // The element type is not checked here; a list whose elements are not DashboardItem fails
        // with ClassCastException only when fillInDashboardBlocks takes an item out.
        mEvents = (List<DashboardItem>) events; // Cast with ? and generics
        mEventsLoaded = true;
        // Without an attached container the list is only cached; the next onControlGained replays
        // it.
        if (container().isPresent()) {
            fillInDashboardBlocks();
        }
    }

    @SuppressWarnings("unchecked")
    public void setLocationGroups(@NonNull List<?> categories) {
        mLocationGroups = (List<DashboardItem>) categories; // Cast with ? and generics
        mLocationGroupsLoaded = true;
        if (container().isPresent()) {
            fillInDashboardBlocks();
        }
    }

    public void onEventClicked(@NonNull Event event) {
        mTriad.goTo(new EventDetailScreen(event));
    }

    public void onLocationGroupClicked(@NonNull LocationGroup locationGroup) {
        mTriad.goTo(new LocationGroupScreen(locationGroup));
    }

    public void onToolbarIconClicked() {
        if (container().isPresent()) {
            container().get().openDrawer();
        }
    }

    private class RetrieveHomepageEventsTask extends AsyncTask<List<Event>> {
        @Nullable
        @Override
        public List<Event> call() {
            return mEventRepository.findHomepageEvents();
        }

        @Override
        public void onSuccess(@Nullable List<Event> result) {
            // A null result throws instead of being stored, because a null mEvents means not yet
            // loaded.
            if (result == null) {
                throw new NullPointerException("Events is null");
            }
            setEvents(result);
        }
    }

    private class RetrieveParentCategoriesTask extends AsyncTask<List<LocationGroup>> {

        @Nullable
        @Override
        public List<LocationGroup> call() {
            return mLocationGroupRepository.findParentCategories();
        }

        @Override
        public void onSuccess(@Nullable List<LocationGroup> result) {
            if (result == null) {
                throw new NullPointerException("LocationGroups is null");
            }

            // Groups with child categories come first, the rest follow, each in repository order.
            List<LocationGroup> priorityList = new ArrayList<>();
            List<LocationGroup> lowPriorityList = new ArrayList<>();
            for (LocationGroup locationGroup : result) {

                // The repository is asked once per group.
                if (mLocationGroupRepository.hasChildCategories(locationGroup.getId())) {
                    priorityList.add(locationGroup);
                } else {
                    lowPriorityList.add(locationGroup);
                }
            }

            // Example: groups [A, B, C] where only B and C have children become [B, C, A].
            priorityList.addAll(lowPriorityList);

            setLocationGroups(priorityList);
        }
    }

    private void fillInDashboardBlocks() {

        // Whichever load finishes first returns here; the second one fills all blocks.
        if (!mEventsLoaded || !mLocationGroupsLoaded) {
            return;
        }

        if (mEvents == null || mLocationGroups == null) {
            return;
        }

        // Items are consumed with remove(0) from copies, so the cached lists stay whole for
        // refills on later attaches.
        List<DashboardItem> eventsCopy = new ArrayList<>(mEvents);
        List<DashboardItem> locationGroupsCopy = new ArrayList<>(mLocationGroups);


        // Block indexes 0, 1 and 7 prefer events, all others prefer location groups, and each
        // falls back to the other list when its own is empty. Example with 8 blocks, events E1, E2
        // and groups G1 to G4: blocks 0 and 1 get E1 and E2, blocks 2 to 5 get G1 to G4, and
        // blocks 6 and 7 find both lists empty and are hidden.
        List<Integer> eventPositions = Arrays.asList(0, 1, 7);
        int position = 0;
        // Both callers check container().isPresent() first, so get() has a container here.
        for (DashboardBlockView view : container().get().getBlocks()) {

            DashboardItem item = null;

            if (eventPositions.contains(position)) {
                if (eventsCopy.size() > 0) {
                    item = eventsCopy.remove(0);
                } else if (locationGroupsCopy.size() > 0) {
                    item = locationGroupsCopy.remove(0);
                }
            } else {
                if (locationGroupsCopy.size() > 0) {
                    item = locationGroupsCopy.remove(0);
                } else if (eventsCopy.size() > 0) {
                    item = eventsCopy.remove(0);
                }
            }

            if (item != null) {
                applyItemToBlock(item, view);
            } else {
                // Blocks left over after both lists run out are hidden but keep their space in the
                // layout.
                view.setVisibility(View.INVISIBLE);
            }

            position++;
        }
    }

    private void applyItemToBlock(final DashboardItem item, DashboardBlockView view) {
        view.setImageUrl(item.getImgUrl());
        view.setTitle(item.getTitle());

        String description = item.getSubtitleForDashboard();
        // getSubtitleForDashboard must not return null, since equals is called on its result.
        if (description.equals("")) {
            view.hideSubtitle();
        } else {
            view.setSubtitle(description);
        }

        // The listener captures this item, so a tap on the block opens whatever item it got at the
        // last fill.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicked(item);
            }
        });
    }

    /**
     * An item that is neither an Event nor a LocationGroup is ignored on tap.
     */
    private void onItemClicked(DashboardItem item) {
        if (item instanceof Event) {
            onEventClicked((Event) item);
        }
        if (item instanceof LocationGroup) {
            onLocationGroupClicked((LocationGroup) item);
        }
    }
}
