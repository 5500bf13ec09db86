/*
 * Binds the swipe-refresh layout and the list view of the locations list page by id into
 * LocationsListView, and makes list item clicks call its onLocationClicked. A missing view fails
 * with an error naming the field.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class LocationsListView$$ViewBinder<T extends LocationsListView> implements ButterKnife.ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.view_sublocationgroup_locationslist_swiperefreshlayout, "field 'mSwipeRefreshLayout'");
		target.mSwipeRefreshLayout = finder.castView(view, R.id.view_sublocationgroup_locationslist_swiperefreshlayout, "field 'mSwipeRefreshLayout'");
		view = (View) finder.findRequiredView(source, R.id.view_sublocationgroup_locationslist_listview, "field 'mListView' and method 'onLocationClicked'");
		target.mListView = finder.castView(view, R.id.view_sublocationgroup_locationslist_listview, "field 'mListView'");
		((AdapterView<?>) view).setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override public void onItemClick(
							AdapterView<?> p0,
							View p1,
							int p2,
							long p3
					) {
						// Only the row position is forwarded; the clicked view and the row id are
						// ignored.
						target.onLocationClicked(p2);
					}
				});
	}

	/**
	 * After unbind clears both fields, the page's views must not be used until it is bound again.
	 */
	@Override public void unbind(T target) {
		target.mSwipeRefreshLayout = null;
		target.mListView = null;
	}

}
