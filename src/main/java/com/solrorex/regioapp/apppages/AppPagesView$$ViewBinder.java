/*
 * Binds AppPagesView's list, toolbar and drawer layout fields, and routes the list's item clicks
 * to onInformationItemClicked. Each required lookup fails with the named field if its id is
 * missing from the layout.
 */
package com.solrorex.regioapp.apppages;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class AppPagesView$$ViewBinder<T extends AppPagesView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_apppages_listview, "field 'mListView' and method 'onInformationItemClicked'");
    target.mListView = finder.castView(view, R.id.view_apppages_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the clicked position (p2) is forwarded; the parent, the row view and the row id
          // are dropped, and the view looks up the AppPage itself.
          target.onInformationItemClicked(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.view_apppages_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_apppages_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_apppages_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_apppages_drawerlayout, "field 'mDrawerLayout'");
  }

  /**
   * Only the three fields are cleared here; the click listener set in bind is left on the list
   * view.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mToolbar = null;
    target.mDrawerLayout = null;
  }
}
