/*
 * Binds the dashboard's toolbar, drawer view, drawer layout and eight tile views into
 * DashboardView fields, and clears them on unbind. The tiles are collected in a fixed order, block
 * one through block eight, and that list order is the position order DashboardPresenter uses when
 * assigning items.
 */
package com.solrorex.regioapp.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class DashboardView$$ViewBinder<T extends DashboardView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_dashboard_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_dashboard_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_dashboard_drawerview, "field 'mDrawerView'");
    target.mDrawerView = finder.castView(view, R.id.view_dashboard_drawerview, "field 'mDrawerView'");
    view = finder.findRequiredView(source, R.id.view_dashboard_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_dashboard_drawerlayout, "field 'mDrawerLayout'");
    // Each of the eight ids is required, so a layout missing any tile fails to bind; a tile's list
    // index, 0 for block one up to 7 for block eight, decides whether it prefers events or
    // location groups.
    target.mBlocks = ButterKnife.Finder.listOf(
        finder.<DashboardBlockView>findRequiredView(source, R.id.block_one_view, "field 'mBlocks'"), 
        finder.<DashboardBlockView>findRequiredView(source, R.id.block_two_view, "field 'mBlocks'"), 
        finder.<DashboardBlockView>findRequiredView(source, R.id.block_three_view, "field 'mBlocks'"), 
        finder.<DashboardBlockView>findRequiredView(source, R.id.block_four_view, "field 'mBlocks'"), 
        finder.<DashboardBlockView>findRequiredView(source, R.id.block_five_view, "field 'mBlocks'"), 
        finder.<DashboardBlockView>findRequiredView(source, R.id.block_six_view, "field 'mBlocks'"), 
        finder.<DashboardBlockView>findRequiredView(source, R.id.block_seven_view, "field 'mBlocks'"), 
        finder.<DashboardBlockView>findRequiredView(source, R.id.block_eight_view, "field 'mBlocks'")
    );
  }

  /**
   * After unbind getBlocks returns null, so filling blocks would throw until the view is bound
   * again.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mDrawerView = null;
    target.mDrawerLayout = null;
    target.mBlocks = null;
  }
}
