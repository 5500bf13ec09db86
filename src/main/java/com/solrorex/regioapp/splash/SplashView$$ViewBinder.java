/*
 * Connects SplashView's refresh layout and error holder to their fields and sends retry button
 * taps to onRetryButtonClicked; unbind clears the two fields.
 */
package com.solrorex.regioapp.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrorex.regioapp.R;

public class SplashView$$ViewBinder<T extends SplashView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_splash_swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.view_splash_swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.view_splash_errorholder, "field 'mErrorHolderView'");
    // Kept as a plain View, so no cast is needed.
    target.mErrorHolderView = view;
    view = finder.findRequiredView(source, R.id.loadingerror_retrybtn, "method 'onRetryButtonClicked'");
    // Debouncing ignores a tap that arrives before the main thread has run after the last one, so
    // a quick double tap retries once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRetryButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mErrorHolderView = null;
  }
}
