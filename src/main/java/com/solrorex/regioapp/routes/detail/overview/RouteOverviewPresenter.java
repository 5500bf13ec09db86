/*
 * Fills the route overview's four information rows (number, start, end, highlights) from a Route
 * and makes the highlights row open the route's points of interest. The presenter starts from the
 * route it was built with, and setRouteWithWaypoints can later replace it with a fuller copy.
 * onControlGained rebuilds the row presenters and pushes whichever route is newest. Rows are
 * filled only when the route has both waypoints and points of interest. Text that needs string
 * resources is set only while a container is attached.
 */
package com.solrorex.regioapp.routes.detail.overview;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Node;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.pois.PoisListScreen;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.solrorex.regioapp.view.InformationRowView;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

public class RouteOverviewPresenter
        extends BasePresenter<RouteOverviewContainer, ActivityComponent> {

	/**
	 * The order sets each row's index: 0 number, 1 start point, 2 end point, 3 highlights.
	 * createPresenters and updatePresenterValues both rely on these positions.
	 */
	private static final int [] INFORMATIONROW_TITLES = new int [] {
			R.string.route_number,
			R.string.route_startpoint,
			R.string.route_endpoint,
			R.string.route_highlights
	};

	private InformationRowPresenter[] mPresenters;

	private final Route mRoute;
	private final Triad mTriad;
	/**
	 * Stays null until setRouteWithWaypoints is called; it is also the only route the highlights
	 * row navigates with.
	 */
	private Route mRouteWithWaypoints;


	public RouteOverviewPresenter(Triad triad, Route route) {
		this.mRoute = route;
		this.mTriad = triad;
	}

	@Override
	protected void onControlGained(@NonNull RouteOverviewContainer container, @NonNull ActivityComponent activityComponent) {
		super.onControlGained(container, activityComponent);
		mPresenters = createPresenters(container);
		container.setPresenters(mPresenters);
		// Prefers the waypoint route, so a container that attaches after the data arrived still
		// shows it.
		final Route route = (mRouteWithWaypoints == null) ? mRoute : mRouteWithWaypoints;
		container.setRoute(route);
		updatePresenterValues(route);
	}

	private InformationRowPresenter[] createPresenters(RouteOverviewContainer container){
		final InformationRowPresenter presenters[] = new InformationRowPresenter[INFORMATIONROW_TITLES.length];
		// Stops one short of the end because the last row, highlights, needs a clickable subclass
		// with an arrow.
		for (int i = 0; i < presenters.length - 1; i++) {
			presenters[i] = new InformationRowPresenter(container.getString(INFORMATIONROW_TITLES[i]), "", false);
		}
		presenters[3] = new InformationRowPresenter(container.getString(INFORMATIONROW_TITLES[3]), "", false) {
			@Override
			public void onClick(InformationRowView v) {
				// A click before the waypoint route has arrived does nothing.
				if (RouteOverviewPresenter.this.mRouteWithWaypoints != null) {
					RouteOverviewPresenter.this.mTriad.goTo(new PoisListScreen(RouteOverviewPresenter.this.mRouteWithWaypoints.getPois()));
				}
			}
		};
		presenters[3].showArrow(true);
		return presenters;
	}

	public void setRouteWithWaypoints(Route routeWithWaypoints) {
		this.mRouteWithWaypoints = routeWithWaypoints;
		// Without a container, the route is only stored; onControlGained applies it later.
		if (container().isPresent()) {
			container().get().setRoute(routeWithWaypoints);
			updatePresenterValues(routeWithWaypoints);
		}
	}

	public void updatePresenterValues(Route route) {
		// A route without waypoints or points of interest leaves the rows unchanged.
		if (route.getWaypoints() == null || route.getPois() == null) {
			return;
		}
		// Route information row
		mPresenters[0].setValue(route.getId());

		// Start point information row
		final Node startNode = route.getWaypoints().get(0).getNode();
		// Falls back from address to city to label. For example, a start node with an empty
		// address and a city of "Arnhem" shows "Arnhem"; if the city is also empty, it shows the
		// node's label.
		if (startNode.getAddress().isEmpty()) {
			mPresenters[1].setValue(startNode.getCity().isEmpty() ? startNode.getLabel() : startNode.getCity());
		} else {
			mPresenters[1].setValue(startNode.getAddress());
		}

		// End point information row
		final Node endNode = route.getWaypoints().get(route.getWaypoints().size() - 1).getNode();
		if (endNode.getAddress().isEmpty()) {
			mPresenters[2].setValue(endNode.getCity().isEmpty() ? endNode.getLabel() : endNode.getCity());
		} else {
			mPresenters[2].setValue(endNode.getAddress());
		}

		// Row text and subtitle need a container for the string resource.
		if (container().isPresent()) {
			// Highlights information row
			mPresenters[3].setValue(String.format(container().get().getString(R.string.route_highlight_format), route.getPois().size()));

			// Set the subtitle
			container().get().setSubtitleText(startNode.getCity().isEmpty() ? startNode.getLabel() : startNode.getCity());
		}
	}
}
