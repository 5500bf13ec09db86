/*
 * Binds an AboutAppView to its inflated layout. bind looks up four required views by id and casts
 * them into the target's fields, then attaches debounced click listeners to the two link
 * containers that call the view's click methods. unbind clears only the four fields; the listeners
 * stay on the views.
 */
package com.solrorex.regioapp.aboutapp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrorex.regioapp.R;

public class AboutAppView$$ViewBinder<T extends com.solrorex.regioapp.aboutapp.AboutAppView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every bound id must exist there.
    view = finder.findRequiredView(source, R.id.view_aboutapp_toolbar, "field 'mToolbar'");
    // castView converts the found view to the field's declared type, here the custom Toolbar.
    target.mToolbar = finder.castView(view, R.id.view_aboutapp_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_aboutapp_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_aboutapp_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.view_aboutapp_drawerview, "field 'mDrawerView'");
    target.mDrawerView = finder.castView(view, R.id.view_aboutapp_drawerview, "field 'mDrawerView'");
    view = finder.findRequiredView(source, R.id.view_aboutapp_descriptiontv, "field 'mDescriptionTV'");
    target.mDescriptionTV = finder.castView(view, R.id.view_aboutapp_descriptiontv, "field 'mDescriptionTV'");
    view = finder.findRequiredView(source, R.id.view_aboutapp_region_container, "method 'onRegionSiteClicked'");
    // DebouncingOnClickListener ignores a click that comes right after another, so a rapid double
    // tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRegionSiteClicked();
      }
    });
    // The same view variable is reused for the second container; each listener captures target,
    // not the view.
    view = finder.findRequiredView(source, R.id.view_aboutapp_label305_container, "method 'onLabel305SiteClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLabel305SiteClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only field references are cleared; the listeners still reach the target through the captured
    // target reference.
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mDrawerView = null;
    target.mDescriptionTV = null;
  }
}
