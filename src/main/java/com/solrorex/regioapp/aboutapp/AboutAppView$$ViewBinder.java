package com.solrorex.regioapp.aboutapp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrorex.regioapp.R;

/**
 * Binds the about view's fields and click handlers by resource id.
 */
public class AboutAppView$$ViewBinder<T extends com.solrorex.regioapp.aboutapp.AboutAppView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required; a missing id in the layout fails binding at once.
    view = finder.findRequiredView(source, R.id.view_aboutapp_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_aboutapp_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_aboutapp_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_aboutapp_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.view_aboutapp_drawerview, "field 'mDrawerView'");
    target.mDrawerView = finder.castView(view, R.id.view_aboutapp_drawerview, "field 'mDrawerView'");
    view = finder.findRequiredView(source, R.id.view_aboutapp_descriptiontv, "field 'mDescriptionTV'");
    target.mDescriptionTV = finder.castView(view, R.id.view_aboutapp_descriptiontv, "field 'mDescriptionTV'");
    view = finder.findRequiredView(source, R.id.view_aboutapp_region_container, "method 'onRegionSiteClicked'");
    // Debouncing listener drops a second click that comes in quickly after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRegionSiteClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_aboutapp_label305_container, "method 'onLabel305SiteClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLabel305SiteClicked();
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners stay set on their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mDrawerView = null;
    target.mDescriptionTV = null;
  }
}
