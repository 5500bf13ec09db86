/*
 * Loads the routes of one route group in the background and shows them in the group container.
 * Each time control is gained, it sets the toolbar title to the group's title and starts a new
 * fetch. The result is stored in mRoutes only if a container is still attached. Item clicks index
 * into that stored list and navigate to a RouteDetailScreen.
 */
package com.solrorex.regioapp.routes.group;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.api.ApiException;
import com.solrorex.regioapp.api.RouteApi;
import com.solrorex.regioapp.api.RoutesResponse;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.model.RouteGroup;
import com.solrorex.regioapp.routes.detail.RouteDetailScreen;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RouteGroupPresenter
        extends BasePresenter<RouteGroupContainer, ActivityComponent> {

	private final RouteApi mRouteApi;
	private final Triad mTriad;
	private final RouteGroup mRouteGroup;
	private List<Route> mRoutes;

	public RouteGroupPresenter(RouteApi routeApi, Triad triad, RouteGroup routeGroup) {
		this.mRouteApi = routeApi;
		this.mTriad = triad;
		this.mRouteGroup = routeGroup;
	}

	@Override
	protected void onControlGained(@NonNull RouteGroupContainer container, @NonNull ActivityComponent activityComponent) {
		super.onControlGained(container, activityComponent);
		container.setToolbarTitle(mRouteGroup.getTitle());
		// A fresh task runs on every gain of control, so returning to the screen fetches the
		// routes again.
		new RetrieveRnRoutesTask().execute();
	}

	/**
	 * position must already exclude list headers.
	 */
	public void onItemClick(int position) {
		// mRoutes stays null until a fetch succeeds while a container is attached.
		mTriad.goTo(new RouteDetailScreen(mRoutes.get(position)));
	}

	private class RetrieveRnRoutesTask extends AsyncTask<RoutesResponse> {

		@Nullable
		@Override
		public RoutesResponse call() throws ApiException {
			// Runs off the main thread and may throw ApiException, which reaches onException.
			return mRouteApi.getRoutesForGroup(mRouteGroup.getId());
		}

		@Override
		public void onSuccess(@Nullable RoutesResponse routesResponse) {
			// A null response is turned into an explicit failure instead of an empty list.
			if (routesResponse == null) {
				throw new NullPointerException("RoutesResponse is null");
			}
			// If the container has gone, the routes are dropped and not stored.
			if (container().isPresent()) {
				mRoutes = routesResponse.routes;
				container().get().setRoutes(mRoutes);
			}
		}

		@Override
		protected void onException(@NotNull Exception e) {
			// Failures are only logged, and the list stays as it was.
			super.onException(e);
			e.printStackTrace();
		}
	}

}
