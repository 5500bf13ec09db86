/*
 * Binds the toolbar, drawer layout and list view of a RoutesView into its fields by id, and routes
 * list item clicks to its onItemClick; unbind clears the three fields again.
 */
package com.solrorex.regioapp.routes.network;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrorex.regioapp.R;

public class RoutesView$$ViewBinder<T extends com.solrorex.regioapp.routes.network.RoutesView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_routes_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_routes_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_route_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_route_drawerlayout, "field 'mDrawerLayout'");
    // findRequiredView fails with an exception that names the field if the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.view_routes_listview, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.view_routes_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override public void unbind(T target) {
    // The click listener stays set on the list view after unbind.
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mListView = null;
  }
}
