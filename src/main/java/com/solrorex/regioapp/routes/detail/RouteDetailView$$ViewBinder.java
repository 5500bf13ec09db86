/*
 * Binds the route detail's pager and page indicator by id and wires the navigate button to call
 * onNavigateClicked on the view.
 */
package com.solrorex.regioapp.routes.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrorex.regioapp.R;

public class RouteDetailView$$ViewBinder<T extends RouteDetailView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_routedetail_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_routedetail_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.view_routedetail_viewpagerindicator, "field 'mPageIndicator'");
    target.mPageIndicator = finder.castView(view, R.id.view_routedetail_viewpagerindicator, "field 'mPageIndicator'");
    // The button is looked up only to attach the listener and gets no field; the debouncing
    // listener drops clicks that follow one another too quickly.
    view = finder.findRequiredView(source, R.id.view_routedetail_navigatebtn, "method 'onNavigateClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNavigateClicked();
      }
    });
  }

  /**
   * Nulls the pager and indicator fields.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mPageIndicator = null;
  }
}
