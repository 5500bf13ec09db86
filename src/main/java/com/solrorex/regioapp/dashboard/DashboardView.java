/*
 * Dashboard screen view: a relative layout holding a drawer layout, a toolbar and eight tile
 * views, which it hands to DashboardPresenter through getBlocks. A toolbar icon tap is forwarded
 * to the presenter, which calls back openDrawer to toggle the start-side drawer. setEvents and
 * setLocationGroups only keep copies and flags here; the presenter fills the tiles itself.
 */
package com.solrorex.regioapp.dashboard;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;

import butterknife.Bind;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.drawer.DrawerView;
import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.model.LocationGroup;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * View for the Dashboard items
 */
public class DashboardView extends RelativeLayoutContainer<DashboardPresenter, ActivityComponent> implements DashboardContainer {

    /**
     * The order of these ids fixes block positions 0 to 7 as the presenter counts them.
     */
    @Bind({R.id.block_one_view, R.id.block_two_view, R.id.block_three_view,
            R.id.block_four_view, R.id.block_five_view, R.id.block_six_view,
            R.id.block_seven_view, R.id.block_eight_view})
    protected List<DashboardBlockView> mBlocks;

    @Bind(R.id.view_dashboard_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.view_dashboard_drawerview)
    protected DrawerView mDrawerView;

    @Bind(R.id.view_dashboard_drawerlayout)
    protected DrawerLayout mDrawerLayout;

    private List<Event> mEvents;
    private List<LocationGroup> mLocationGroups;

    private boolean mEventsLoaded = false;
    private boolean mLocationGroupsLoaded = false;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skipped in edit mode, so the layout preview attaches no listener that reaches the
        // presenter.
        if (!isInEditMode()) {
            mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
                @Override
                public void onToolbarIconClicked() {
                    getPresenter().onToolbarIconClicked();
                }
            });
        }
    }

    @Override
    public void openDrawer() {
        // openDrawer toggles: a start drawer that is already open is closed instead.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void setEvents(List<Event> events) {
        // Stores a copy, so later changes to the caller's list don't show up here.
        mEvents = new ArrayList<>(events);
        mEventsLoaded = true;
    }

    @Override
    public void setLocationGroups(List<LocationGroup> locationGroups) {
        mLocationGroups = new ArrayList<>(locationGroups);
        mLocationGroupsLoaded = true;
    }

    @Override
    public List<DashboardBlockView> getBlocks() {
        return mBlocks;
    }
}
