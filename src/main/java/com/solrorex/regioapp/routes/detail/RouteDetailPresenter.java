/*
 * Builds the overview and map page presenters from the list route, hands them to the container
 * each time it gains control, and loads the full route in the background until one load succeeds.
 * The loaded route goes to both page presenters and enables the navigate action.
 */
package com.solrorex.regioapp.routes.detail;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.api.ApiException;
import com.solrorex.regioapp.api.RouteApi;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.route.NavigationScreen;
import com.solrorex.regioapp.routes.detail.overview.RouteOverviewPresenter;
import com.solrorex.regioapp.routes.map.RouteMapPresenter;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

/**
 * Loads the route with its waypoints and POIs and hands it to the overview and map pages; opens
 * the navigation for the loaded route.
 */
public class RouteDetailPresenter extends BasePresenter<RouteDetailContainer, ActivityComponent> {

    @NonNull private final Route mRoute;
    @NonNull private final RouteApi mRouteApi;
    @NonNull private final Triad mTriad;
    @NonNull private final RouteOverviewPresenter mRouteOverviewPresenter;
    @NonNull private final RouteMapPresenter mRouteMapPresenter;
    /**
     * Null until a load succeeds; it decides both whether onControlGained loads and whether
     * navigation goes ahead.
     */
    @Nullable private Route mRouteWithWaypoints;

    public RouteDetailPresenter(@NonNull Route route, @NonNull RouteApi routeApi, @NonNull Triad triad) {
        mRoute = route;
        mRouteApi = routeApi;
        mTriad = triad;
        // Both page presenters start with the list route, which lacks waypoints, directions and
        // POIs; the overview presenter also gets the triad.
        mRouteOverviewPresenter = new RouteOverviewPresenter(triad, route);
        mRouteMapPresenter = new RouteMapPresenter(route);
    }

    @Override
    protected void onControlGained(@NonNull RouteDetailContainer container, @NonNull ActivityComponent activityComponent) {
        super.onControlGained(container, activityComponent);
        container.setRouteOverviewPresenter(mRouteOverviewPresenter);
        container.setRouteMapPresenter(mRouteMapPresenter);
        // The page presenters keep the loaded route, so coming back does not load it again.
        if (mRouteWithWaypoints == null) {
            new RetrieveRouteTask().execute();
        }
    }

    /**
     * Does nothing until the route with its waypoints has loaded.
     */
    public void onNavigateClicked() {
        if (mRouteWithWaypoints != null) {
            mTriad.goTo(new NavigationScreen(mRouteWithWaypoints));
        }
    }

    private class RetrieveRouteTask extends AsyncTask<Route> {

        @Nullable
        @Override
        public Route call() throws ApiException {
            // Fetches the route again by its number and takes the route out of the response.
            return mRouteApi.getRoute(mRoute.getId()).route;
        }

        @Override
        protected void onSuccess(@Nullable Route route) {
            // A null result changes nothing, so the next gained control loads again.
            if (route != null) {
                mRouteWithWaypoints = route;
                mRouteOverviewPresenter.setRouteWithWaypoints(route);
                mRouteMapPresenter.setRouteWithWaypoints(route);
            }
        }

        @Override
        protected void onException(@NonNull Exception e) {
            // The failure is only printed; mRouteWithWaypoints stays null, so navigation stays
            // disabled and the next onControlGained retries the load.
            e.printStackTrace();
        }
    }
}
