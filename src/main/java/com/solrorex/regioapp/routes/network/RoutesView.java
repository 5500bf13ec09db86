package com.solrorex.regioapp.routes.network;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.RouteGroup;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.LinearLayoutContainer;

import java.util.List;

public class RoutesView extends LinearLayoutContainer<RoutesPresenter, ActivityComponent>
        implements RoutesContainer {

    @Bind(R.id.view_routes_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.view_routes_listview)
    protected ListView mListView;

    @Bind(R.id.view_route_drawerlayout)
    protected DrawerLayout mDrawerLayout;

    private final RouteGroupsAdapter mAdapter;

    private List<RouteGroup> mRouteGroups;

    /**
     * The adapter is created in the constructor so that it already exists when onFinishInflate
     * attaches it to the list.
     */
    public RoutesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAdapter = new RouteGroupsAdapter();
    }

    public RoutesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAdapter = new RouteGroupsAdapter();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation, so the bound toolbar, drawer and list are available here.
        mToolbar.setTitle(R.string.drawer_routes);
        mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
            @Override
            public void onToolbarIconClicked() {
                // Toggles the start-side drawer, closing it if it is open and opening it
                // otherwise.
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        mListView.setAdapter(mAdapter);
    }

    @Override
    public void setRouteGroups(final List<RouteGroup> routeGroups) {
        // The list is held by reference, not copied. A null list shows zero rows.
        this.mRouteGroups = routeGroups;
        mAdapter.notifyDataSetChanged();
    }

    @OnItemClick(R.id.view_routes_listview)
    protected void onItemClick(int position) {
        getPresenter().onItemClick(position);
    }

    private class RouteGroupsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as empty, so getItem is never reached before the groups are set.
            return mRouteGroups == null ? 0 : mRouteGroups.size();
        }

        @Override
        public RouteGroup getItem(final int position) {
            assert mRouteGroups != null;
            return mRouteGroups.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // The id comes from the group's hashCode, so two equal groups share an id.
            return getItem(position).hashCode();
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // Reuses a recycled row when one is offered. This only works because every row comes
            // from view_routes_list_item and is a RoutesItemView.
            RoutesItemView view = (RoutesItemView) convertView;
            if (view == null) {
                view = (RoutesItemView) LayoutInflater.from(getContext()).inflate(
                        R.layout.view_routes_list_item, parent, false);
            }
            view.setRouteGroup(getItem(position));
            return view;
        }

    }

}
