/*
 * Binds the six text views of the route progress view by id: a small and a large one on each side,
 * plus a goal and a from view. Every lookup is required, so a layout lacking any of them fails
 * when bound.
 */
package com.solrorex.regioapp.route;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class RouteProgressView$$ViewBinder<T extends RouteProgressView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left pair comes first, then the right pair; each view is cast to its field's declared
    // type.
    view = finder.findRequiredView(source, R.id.view_route_progress_left_small_tv, "field 'mLeftSmallTV'");
    target.mLeftSmallTV = finder.castView(view, R.id.view_route_progress_left_small_tv, "field 'mLeftSmallTV'");
    view = finder.findRequiredView(source, R.id.view_route_progress_left_large_tv, "field 'mLeftLargeTV'");
    target.mLeftLargeTV = finder.castView(view, R.id.view_route_progress_left_large_tv, "field 'mLeftLargeTV'");
    view = finder.findRequiredView(source, R.id.view_route_progress_right_small_tv, "field 'mRightSmallTV'");
    target.mRightSmallTV = finder.castView(view, R.id.view_route_progress_right_small_tv, "field 'mRightSmallTV'");
    view = finder.findRequiredView(source, R.id.view_route_progress_right_large_tv, "field 'mRightLargeTV'");
    target.mRightLargeTV = finder.castView(view, R.id.view_route_progress_right_large_tv, "field 'mRightLargeTV'");
    // The goal and from views are bound the same way, each by its own id.
    view = finder.findRequiredView(source, R.id.view_route_progress_goal_tv, "field 'mGoalTV'");
    target.mGoalTV = finder.castView(view, R.id.view_route_progress_goal_tv, "field 'mGoalTV'");
    view = finder.findRequiredView(source, R.id.view_route_progress_from_tv, "field 'mFromTV'");
    target.mFromTV = finder.castView(view, R.id.view_route_progress_from_tv, "field 'mFromTV'");
  }

  /**
   * Nulls all six fields so the view stops holding its text views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mLeftSmallTV = null;
    target.mLeftLargeTV = null;
    target.mRightSmallTV = null;
    target.mRightLargeTV = null;
    target.mGoalTV = null;
    target.mFromTV = null;
  }
}
