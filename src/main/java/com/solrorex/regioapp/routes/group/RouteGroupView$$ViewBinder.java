/*
 * Binds RouteGroupView's toolbar, drawer layout and list view to their layout ids and forwards
 * list item clicks to the view. bind must run before those fields are used, and unbind clears them
 * again.
 */
package com.solrorex.regioapp.routes.group;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class RouteGroupView$$ViewBinder<T extends RouteGroupView> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.view_routegroups_toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.view_routegroups_toolbar, "field 'mToolbar'");
		view = (View) finder.findRequiredView(source, R.id.view_routegroups_drawerlayout, "field 'mDrawerLayout'");
		target.mDrawerLayout = finder.castView(view, R.id.view_routegroups_drawerlayout, "field 'mDrawerLayout'");
		// Fails if the list view is missing from the layout, because the field and the click
		// handler both need it.
		view = (View) finder.findRequiredView(source, R.id.view_routegroups_listview, "field 'mListView' and method 'onItemClick'");
		target.mListView = finder.castView(view, R.id.view_routegroups_listview, "field 'mListView'");
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
				// Passes the raw adapter position, which still counts header rows; RouteGroupView
				// subtracts them.
				target.onItemClick(p2);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Clears the references so the detached views are not held.
		target.mToolbar = null;
		target.mDrawerLayout = null;
		target.mListView = null;
	}
}
