/*
 * Each time the view gains control, a background task fetches the route groups. On the main thread
 * the result is kept in mRouteGroups and passed to the view, but only if a view is still attached.
 * A row tap looks the group up in that kept list and moves to its screen.
 */
package com.solrorex.regioapp.routes.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.api.ApiException;
import com.solrorex.regioapp.api.RouteApi;
import com.solrorex.regioapp.model.RouteGroup;
import com.solrorex.regioapp.routes.group.RouteGroupScreen;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.List;

/**
 * Loads the route groups from the API and opens a group's screen when a row is chosen.
 */
public class RoutesPresenter extends BasePresenter<RoutesContainer, ActivityComponent> {

    @NonNull private final RouteApi mRouteApi;
    @NonNull private final Triad mTriad;
    private List<RouteGroup> mRouteGroups;

    public RoutesPresenter(@NonNull RouteApi routeApi, @NonNull Triad triad) {
        mRouteApi = routeApi;
        mTriad = triad;
    }

    @Override
    protected void onControlGained(@NonNull RoutesContainer container, @NonNull ActivityComponent activityComponent) {
        super.onControlGained(container, activityComponent);
        // Runs on every control gain, so each return to the screen loads again.
        new RetrieveRouteGroupsTask().execute();
    }

    /**
     * mRouteGroups is null until the load succeeds, and the list shows no rows before that.
     */
    public void onItemClick(int position) {
        // Position 2, for example, opens the third group of the kept list.
        mTriad.goTo(new RouteGroupScreen(mRouteGroups.get(position)));
    }

    private class RetrieveRouteGroupsTask extends AsyncTask<List<RouteGroup>> {

        @Nullable
        @Override
        public List<RouteGroup> call() throws ApiException {
            return mRouteApi.getRouteGroups().route_groups;
        }

        @Override
        protected void onSuccess(@Nullable List<RouteGroup> routeGroups) {
            // If the view was released before the result came, the result is dropped and
            // mRouteGroups keeps its earlier value.
            if (container().isPresent()) {
                mRouteGroups = routeGroups;
                container().get().setRouteGroups(mRouteGroups);
            }
        }

        @Override
        protected void onException(@NonNull Exception e) {
            // A failed load is only printed; the view is left as it was.
            e.printStackTrace();
        }
    }
}
