/*
 * Wires a LocationGroupListView to its inflated layout. bind looks up four required views by
 * resource id, casts each into the target's matching field, and routes the list's item clicks to
 * the target's click handler. unbind clears those four fields again.
 */
package com.solrorex.regioapp.locationgroup;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class LocationGroupListView$$ViewBinder<T extends LocationGroupListView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description instead of returning null, so binding
    // stops at the first id the layout lacks.
    view = finder.findRequiredView(source, R.id.view_locationgroup_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_locationgroup_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_locationgroup_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_locationgroup_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.view_locationgroup_drawerview, "field 'mDrawerView'");
    target.mDrawerView = finder.castView(view, R.id.view_locationgroup_drawerview, "field 'mDrawerView'");
    view = finder.findRequiredView(source, R.id.view_locationgroup_listview, "field 'mListView' and method 'onLocationGroupClicked'");
    // The same looked-up view is both stored as mListView and given the item click listener, so
    // the cast to AdapterView relies on this id being a list.
    target.mListView = finder.castView(view, R.id.view_locationgroup_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the item position is passed on. The parent, row view and row id that AdapterView
          // reports are dropped.
          target.onLocationGroupClicked(p2);
        }
      });
  }

  /**
   * Nulls the four view fields so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mDrawerView = null;
    target.mListView = null;
  }
}
