/*
 * Looks up the drawer layout, toolbar and row list by id in the source and assigns them to the
 * target's fields, in that order. findRequiredView fails on any id that is absent, so a layout
 * missing one of the three cannot be bound; unbind clears all three fields again.
 */
package com.solrorex.regioapp.eventdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class OpeningTimesView$$ViewBinder<T extends OpeningTimesView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_openingtimes_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_openingtimes_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.view_openingtimes_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_openingtimes_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_openingtimes_listl, "field 'mList'");
    target.mList = finder.castView(view, R.id.view_openingtimes_listl, "field 'mList'");
  }

  @Override public void unbind(T target) {
    target.mDrawerLayout = null;
    target.mToolbar = null;
    target.mList = null;
  }
}
