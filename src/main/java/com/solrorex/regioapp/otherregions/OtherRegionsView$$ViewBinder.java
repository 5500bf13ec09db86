/*
 * Connects an OtherRegionsView to its layout. bind fills the toolbar, drawer layout and drawer
 * fields from required views, then attaches a click listener to each of six region containers that
 * calls the matching method on the target. unbind clears the three fields. The container views are
 * never stored on the target, so there is nothing more to reset.
 */
package com.solrorex.regioapp.otherregions;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrorex.regioapp.R;

public class OtherRegionsView$$ViewBinder<T extends OtherRegionsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing required id stops binding with an error naming the field or method quoted here, so
    // the layout must contain all nine ids.
    view = finder.findRequiredView(source, R.id.view_otherregions_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_otherregions_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_otherregions_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_otherregions_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.view_otherregions_drawerview, "field 'mDrawerView'");
    target.mDrawerView = finder.castView(view, R.id.view_otherregions_drawerview, "field 'mDrawerView'");
    // Container views are looked up only to receive a listener, so the local view variable is
    // reused for each of them.
    view = finder.findRequiredView(source, R.id.view_otherregions_ijsseldelta_container, "method 'onIJsseldeltaClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Calls the view's own method, which forwards to the presenter, rather than reaching the
          // presenter directly.
          target.onIJsseldeltaClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.view_otherregions_salland_container, "method 'onSallandClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSallandClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.view_otherregions_vechtdal_container, "method 'onVechtdalClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onVechtdalClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.view_otherregions_waterreijk_container, "method 'onWaterReijkClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onWaterReijkClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.view_otherregions_hanzesteden_container, "method 'onHanzestedenClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onHanzestedenClicked();
        }
      });
    // The last of the six containers follows the same pattern, and each listener captures the
    // final target passed to bind.
    view = finder.findRequiredView(source, R.id.view_otherregions_twente_container, "method 'onTwenteClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTwenteClicked();
        }
      });
  }

  /**
   * Resets only the three view fields set in bind.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mDrawerView = null;
  }
}
