/*
 * Displays a route group as a list, with a non-clickable header above the routes and a toolbar
 * icon that opens or closes the navigation drawer. The presenter pushes the title and routes in
 * through RouteGroupContainer, and the inner adapter reads the routes from mRoutes. A click on an
 * item is shifted past the header rows and handed to the presenter as an index into the same list.
 */
package com.solrorex.regioapp.routes.group;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.LinearLayoutContainer;

import java.util.List;

public class RouteGroupView
        extends LinearLayoutContainer<RouteGroupPresenter, ActivityComponent> implements RouteGroupContainer {

	/**
	 * Reads mRoutes directly, so setRoutes only has to notify it.
	 */
	private final RoutesAdapter mAdapter = new RoutesAdapter();
	private TextView mCountTV;
	private List<Route> mRoutes;
	@Bind(R.id.view_routegroups_drawerlayout)
	protected DrawerLayout mDrawerLayout;
	@Bind(R.id.view_routegroups_toolbar)
	protected Toolbar mToolbar;
	@Bind(R.id.view_routegroups_listview)
	protected ListView mListView;

	public RouteGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RouteGroupView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Skips the wiring in layout previews, where bound views and resources may be unavailable.
		if (!isInEditMode()) {

			//noinspection Convert2Lambda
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
			// The header is added before setAdapter, as older Android versions require. Passing
			// false to addHeaderView makes it unselectable.
			final View header = LayoutInflater.from(getContext()).inflate(R.layout.view_routegroup_header, mListView, false);
			TextView tv = (TextView) header.findViewById(R.id.view_routegroup_header_tv);
			tv.setText(getResources().getString(R.string.routes_in_area, getResources().getString(R.string.region)));
			mCountTV = (TextView) header.findViewById(R.id.view_routegroup_header_count_tv);
			mListView.addHeaderView(header, null, false);
			mListView.setAdapter(mAdapter);
		}
	}

	@Override
	public void setToolbarTitle(String title) {
		mToolbar.setTitle(title);
	}

	@Override
	public void setRoutes(List<Route> routes) {
		mRoutes = routes;
		// Needs onFinishInflate to have set mCountTV first, and routes must not be null.
		mCountTV.setText(getResources().getString(R.string.number_of_routes, mRoutes.size()));
		mAdapter.notifyDataSetChanged();
	}

	@SuppressWarnings("UnusedDeclaration")
	@OnItemClick(R.id.view_routegroups_listview)
	public void onItemClick(int position) {
		// With one header, a click at list position 1 becomes route index 0.
		getPresenter().onItemClick(position - mListView.getHeaderViewsCount());
	}

	private class RoutesAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A list with no routes yet shows only the header, because the count is 0.
			return mRoutes == null ? 0 : mRoutes.size();
		}

		@Override
		public Route getItem(int position) {
			assert mRoutes != null;
			return mRoutes.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Item ids come from the route's hashCode, so two equal routes get the same id.
			return getItem(position).hashCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled item view when the list supplies one, and otherwise inflates a new
			// item.
			RouteGroupItemView view = (RouteGroupItemView) convertView;
			if (view == null) {
				view = (RouteGroupItemView) LayoutInflater.from(getContext()).inflate(R.layout.view_routegroup_list_item, parent, false);
			}
			view.setRoute(getItem(position));
			return view;
		}
	}
}
