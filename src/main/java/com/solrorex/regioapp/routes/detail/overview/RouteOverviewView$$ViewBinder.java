/*
 * Binds the overview page's title and subtitle text views and the linear layout that holds its
 * information rows, all by id; a missing view fails at bind time.
 */
package com.solrorex.regioapp.routes.detail.overview;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class RouteOverviewView$$ViewBinder<T extends RouteOverviewView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_route_overview_titletv, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.view_route_overview_titletv, "field 'mTitleTV'");
    view = finder.findRequiredView(source, R.id.view_route_overview_subtitletv, "field 'mSubtitleTV'");
    target.mSubtitleTV = finder.castView(view, R.id.view_route_overview_subtitletv, "field 'mSubtitleTV'");
    // The rows layout is emptied and refilled by setPresenters.
    view = finder.findRequiredView(source, R.id.view_route_overview_rows, "field 'mRowsLayout'");
    target.mRowsLayout = finder.castView(view, R.id.view_route_overview_rows, "field 'mRowsLayout'");
  }

  /**
   * Nulls the three fields, releasing the views.
   */
  @Override public void unbind(T target) {
    target.mTitleTV = null;
    target.mSubtitleTV = null;
    target.mRowsLayout = null;
  }
}
