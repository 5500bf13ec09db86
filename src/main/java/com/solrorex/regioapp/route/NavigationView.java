/*
 * Shows navigation on screen: a map with the route, an instruction number and description, a
 * heading arrow, and a progress strip of waypoint labels. The presenter calls the container
 * methods, which pass map work to a MapViewManager and text to RouteProgressView or the
 * instruction labels. The MapView's lifecycle is forwarded by hand: attaching to a window creates
 * and resumes it, and detaching pauses and destroys it. The manager is built in onFinishInflate,
 * so drawRoute and refreshRoute depend on inflation having finished.
 */
package com.solrorex.regioapp.route;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.model.Waypoint;
import com.solrorex.regioapp.routes.map.MapViewManager;
import com.nhaarman.triad.RelativeLayoutContainer;

public class NavigationView extends RelativeLayoutContainer<NavigationPresenter, ActivityComponent> implements NavigationContainer {

    /**
     * Top and bottom map padding in dp, converted to pixels once the map is ready.
     */
    public static final int NAVIGATION_TOP_OFFSET = 110;
    public static final int NAVIGATION_BOTTOM_OFFSET = 60;

    @Bind(R.id.view_navigation_mapview)
    protected MapView mMapView;

    @Bind(R.id.view_navigation_instruction_description_tv)
    protected TextView mInstructionDescriptionTV;

    @Bind(R.id.view_navigation_instruction_number_tv)
    protected TextView mInstructionNumberTV;

    @Bind(R.id.view_navigation_progress)
    protected RouteProgressView mRouteProgressView;

    @Bind(R.id.view_navigation_heading_iv)
    protected ImageView mHeadingIV;

    @Bind(R.id.view_top_bar_glow)
    protected View mTopBarV;

    private MapViewManager mMapViewManager;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // dp to px rounded to nearest.
                int topPaddingPx =
                        (int) (NAVIGATION_TOP_OFFSET * getContext().getResources().getDisplayMetrics().density + 0.5f);
                int bottomPaddingPx =
                        (int) (NAVIGATION_BOTTOM_OFFSET * getContext().getResources().getDisplayMetrics().density + 0.5f);
                // Only the top and bottom are padded. E.g. at density 2.75 this gives (int)(302.5
                // + 0.5) = 303 px at the top and (int)(165 + 0.5) = 165 px at the bottom.
                googleMap.setPadding(0, topPaddingPx, 0, bottomPaddingPx);
            }
        });
        // The manager is created only after inflation, so the MapView field is already set.
        initMapViewManager();
    }

    private void initMapViewManager() {
        mMapViewManager = new MapViewManager(mMapView, getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor the MapView is not started.
        if (!isInEditMode()) {
            // Passing null restores no saved state, and create and resume run on every attach.
            mMapView.onCreate(null);
            mMapView.onResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pause comes before destroy, following the MapView lifecycle order.
        mMapView.onPause();
        mMapView.onDestroy();
    }

    @Override
    public void drawRoute(Route route) {
        // Each MapViewManager call returns the manager, so the route setup runs as one chain.
        mMapViewManager
                .setRoute(route)
                .showRoute()
                .showMyPosition()
                .moveToRoute();
    }

    @Override
    public void setNavigationHeading(int heading) {
        // The heading is applied as a rotation in degrees around the arrow's pivot.
        mHeadingIV.setRotation(heading);
    }

    @Override
    public void setLeftLargeText(String text) {
        mRouteProgressView.setLeftLargeText(text);
    }

    @Override
    public void setLeftSmallText(String text) {
        mRouteProgressView.setLeftSmallText(text);
    }

    @Override
    public void setRightLargeText(String text) {
        mRouteProgressView.setRightLargeText(text);
    }

    @Override
    public void setRightSmallText(String text) {
        mRouteProgressView.setRightSmallText(text);
    }

    @Override
    public void setStartPoint(String startPoint) {
        mRouteProgressView.setPlaceFromText(startPoint);
    }

    @Override
    public void setEndPoint(String endPoint) {
        mRouteProgressView.setPlaceGoalText(endPoint);
    }

    @Override
    public void refreshRoute(Route route, Waypoint currentWaypoint) {
        // The route argument is not used; showRoute redraws the route already given to the manager
        // in drawRoute.
        mMapViewManager.setCurrentWaypoint(currentWaypoint);
        mMapViewManager.showRoute();
    }

    @Override
    public void setNavigationInstructionText(String formattedLabel) {
        mInstructionNumberTV.setText(formattedLabel);
    }

    @Override
    public void setNavigationInstructionDescription(String content) {

        // Each new description fades the top bar glow in to full opacity and then back out when
        // that animation ends, giving a flash that marks the change.
        mTopBarV.animate()
                .alpha(1F)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mTopBarV.animate()
                                .alpha(0F);
                    }
                });

        // The text changes at once, without waiting for the animation.
        mInstructionDescriptionTV.setText(content);
    }
}
