/*
 * Drives the navigation screen for one route. When it gains its view it draws the route, labels
 * the start and end, and starts a NavigationManager. As that manager's listener it receives each
 * change of nearest waypoint through propertyChange. Each accepted waypoint becomes current and
 * refreshes the instruction description, the progress labels of the neighbouring waypoints, the
 * heading arrow and the route drawing. Neighbours are found by waypoint order numbers, and losing
 * the view stops the manager and clears the current waypoint.
 */
package com.solrorex.regioapp.route;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.model.Direction;
import com.solrorex.regioapp.model.Node;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.model.Waypoint;
import com.nhaarman.triad.BasePresenter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class NavigationPresenter
        extends BasePresenter<NavigationContainer, ActivityComponent>
        implements PropertyChangeListener  {

    /**
     * The Route for which this class should update the view.
     */
    private final Route mRoute;

    /**
     * Reference to the current waypoint to update the view for.
     */
    private Waypoint mCurrentWaypoint;

    /**
     * Manages location updates and notifies the NavigationPresenter when the closest waypoint changes.
     */
    private NavigationManager mNavigationManager;

    public NavigationPresenter(Route route) {
        mRoute = route;
    }

    @Override
    protected void onControlGained(@NonNull NavigationContainer container,
                                   @NonNull ActivityComponent activityComponent) {
        super.onControlGained(container, activityComponent);

        // The route is drawn even when it has no waypoints; everything after this needs at least
        // one.
        container.drawRoute(mRoute);
        if (!mRoute.getWaypoints().isEmpty()) {
            mCurrentWaypoint = mRoute.getWaypoints().get(0);

            Node start = mRoute.getWaypoints().get(0).getNode();
            Node end = mRoute.getWaypoints().get(mRoute.getWaypoints().size() - 1).getNode();

            // A node's city is preferred as the place name, and its label is used when the city is
            // empty.
            container.setStartPoint(
                    start.getCity().isEmpty() ? start.getLabel() : start.getCity());
            container.setEndPoint(
                    end.getCity().isEmpty() ? end.getLabel() : end.getCity());

            // The presenter registers itself as the listener, so waypoint changes come back
            // through propertyChange.
            mNavigationManager = new NavigationManager(mRoute, container.getContext(), this);
            mNavigationManager.startNavigation();

            // Fills the view for the first waypoint at once rather than waiting for the first GPS
            // fix.
            applyWaypointAsCurrent(mCurrentWaypoint);
        }
    }

    @Override
    protected void onControlLost() {
        // The manager exists only if the route had waypoints when control was gained.
        if (mNavigationManager != null) {
            mNavigationManager.stopNavigation();
        }
        mCurrentWaypoint = null;
    }

    /**
     * Changes are accepted only while the current waypoint has a successor by order; once the last
     * waypoint is current, later changes are ignored.
     */
    public void closestWaypointHasChanged(Waypoint waypoint) {
        if (getExpectedWaypoint() != null) {
            applyWaypointAsCurrent(waypoint);
        }
    }

    private void applyWaypointAsCurrent(Waypoint waypoint) {
        // The field is set first because every apply step below reads it.
        mCurrentWaypoint = waypoint;
        applyDirection();
        applyNodeNumber();
        applyHeading();


        updateRoute();
    }

    private void updateRoute() {
        container().get().refreshRoute(mRoute, mCurrentWaypoint);
    }

    private void applyHeading() {
        // Without a direction for this waypoint, the arrow keeps its last rotation.
        Direction direction = mRoute.getDirectionForWaypoint(mCurrentWaypoint.getId());
        if (direction != null) {
            if (container().isPresent()) {
                container().get().setNavigationHeading(direction.getHeading());
            }
        }
    }

    /**
     * Fills four slots: the previous waypoint (order -1) on the small left, the current one on the
     * large left, the next (+1) on the large right and the one after (+2) on the small right. A
     * missing neighbour becomes an empty string, which RouteProgressView hides.
     */
    private void applyNodeNumber() {
        Waypoint smallLeftWaypoint = getWaypointOffset(-1);
        if (smallLeftWaypoint != null) {
            container().get().setLeftSmallText(smallLeftWaypoint.getNode().getFormattedLabel());
        } else {
            container().get().setLeftSmallText("");
        }

        // The instruction number set here is overwritten below by the next waypoint's label or by
        // an empty string, so the next waypoint's label is what stays shown.
        if (mCurrentWaypoint != null) {
            container().get().setNavigationInstructionText(mCurrentWaypoint.getNode().getFormattedLabel());
            container().get().setLeftLargeText(mCurrentWaypoint.getNode().getFormattedLabel());
        } else {
            container().get().setLeftLargeText("");
        }

        Waypoint largeRightWaypoint = getWaypointOffset(1);
        if (largeRightWaypoint != null) {
            container().get().setNavigationInstructionText(largeRightWaypoint.getNode().getFormattedLabel());
            container().get().setRightLargeText(largeRightWaypoint.getNode().getFormattedLabel());
        } else {
            container().get().setRightLargeText("");
            container().get().setNavigationInstructionText("");
        }

        Waypoint smallRightWaypoint = getWaypointOffset(2);
        if (smallRightWaypoint != null) {
            container().get().setRightSmallText(smallRightWaypoint.getNode().getFormattedLabel());
        } else {
            container().get().setRightSmallText("");
        }
    }

    private void applyDirection() {
        Direction d = mRoute.getDirectionForWaypoint(mCurrentWaypoint.getId());
        // Without a direction, the previous description stays and the top-bar flash is not
        // triggered.
        if (d != null) {
            container().get().setNavigationInstructionDescription(d.getContent());
        }
    }

    /**
     * Matches neighbours by getOrder() value, not list position.
     */
    public Waypoint getWaypointOffset(int offset) {
        // Example: with current order 4 and offset -1, the result is the waypoint whose order is
        // 3, or null if no waypoint has it.
        Waypoint offsetWaypoint = null;
        if (mCurrentWaypoint != null) {
            for (Waypoint waypoint : mRoute.getWaypoints()) {
                if (waypoint.getOrder() == mCurrentWaypoint.getOrder() + offset) {
                    offsetWaypoint = waypoint;
                    break;
                }
            }
        } else {
            // With no current waypoint, positive offsets fall back to list indices, so offset 1
            // gives the second waypoint; zero and negative offsets give null.
            if (offset > 0 && offset < mRoute.getWaypoints().size()) {
                offsetWaypoint = mRoute.getWaypoints().get(offset);
            }
        }
        return offsetWaypoint;
    }

    /**
     * The waypoint expected next is the one whose order follows the current one.
     */
    public Waypoint getExpectedWaypoint() {
        return getWaypointOffset(1);
    }

    @Override
    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        Waypoint waypoint = (Waypoint) propertyChangeEvent.getNewValue();
        Waypoint oldWaypoint = (Waypoint) propertyChangeEvent.getOldValue();
        // The property name is not checked; any event with a new waypoint whose id differs from
        // the old one counts as a change.
        if (waypoint != null && (oldWaypoint == null || (waypoint.getId() != oldWaypoint.getId()))) {
            closestWaypointHasChanged(waypoint);
        }
    }
}
