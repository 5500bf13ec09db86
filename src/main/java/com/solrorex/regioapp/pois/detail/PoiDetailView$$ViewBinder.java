/*
 * Binds the POI detail's toolbar and drawer layout by id; each lookup is required, so a layout
 * missing either view fails at bind time.
 */
package com.solrorex.regioapp.pois.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class PoiDetailView$$ViewBinder<T extends PoiDetailView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_poidetail_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_poidetail_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_poidetail_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_poidetail_drawerlayout, "field 'mDrawerLayout'");
  }

  /**
   * Nulls both fields, releasing the toolbar and the drawer.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mDrawerLayout = null;
  }
}
