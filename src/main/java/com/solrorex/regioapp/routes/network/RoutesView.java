/*
 * Shows route groups in a list under a toolbar whose icon opens and closes the navigation drawer.
 * The presenter pushes data through setRouteGroups, which stores the list for the inner adapter to
 * read on demand. Taps on a row go back to the presenter by position.
 */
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

    /**
     * Created in the constructor so it already exists when onFinishInflate attaches it to the
     * list.
     */
    private final RouteGroupsAdapter mAdapter;

    private List<RouteGroup> mRouteGroups;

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
        mToolbar.setTitle(R.string.drawer_routes);
        mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
            @Override
            public void onToolbarIconClicked() {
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
        // The list is kept by reference, and notifyDataSetChanged makes the list view ask the
        // adapter again for its count and rows.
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
            // A null list counts as empty.
            return mRouteGroups == null ? 0 : mRouteGroups.size();
        }

        @Override
        public RouteGroup getItem(final int position) {
            // The assert runs only when assertions are enabled. Callers index below getCount(),
            // which is 0 while the list is null.
            assert mRouteGroups != null;
            return mRouteGroups.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // Ids come from hashCode, so groups that are equal or whose hashes collide share an
            // id.
            return getItem(position).hashCode();
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // A recycled row is reused as it is, and the cast requires the root of
            // view_routes_list_item to be a RoutesItemView. Inflating with attachToRoot false
            // takes layout params from the parent but leaves adding the row to the list view.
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
