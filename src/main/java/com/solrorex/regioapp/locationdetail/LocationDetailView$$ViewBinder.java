/*
 * Connects a LocationDetailView to its layout: bind looks up each of ten required children by id
 * in the source, casts it to the field's type and stores it in the matching field of the target,
 * and unbind sets the same ten fields back to null. The quoted field name goes into the error
 * raised when a view is missing or has the wrong type, so a layout lacking any of these ids fails
 * at bind time rather than later on use.
 */
package com.solrorex.regioapp.locationdetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrorex.regioapp.R;

public class LocationDetailView$$ViewBinder<T extends com.solrorex.regioapp.locationdetail.LocationDetailView> implements ViewBinder<T> {
  /**
   * source is the object searched for the views; each lookup writes a separate field, so the order
   * of the pairs below has no effect.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_locationdetail_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_locationdetail_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.view_locationdetail_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_locationdetail_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_locationdetail_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_locationdetail_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.view_locationdetail_viewpagerindicator, "field 'mPageIndicator'");
    target.mPageIndicator = finder.castView(view, R.id.view_locationdetail_viewpagerindicator, "field 'mPageIndicator'");
    view = finder.findRequiredView(source, R.id.view_locationdetail_descriptiontv, "field 'mDescriptionTV'");
    target.mDescriptionTV = finder.castView(view, R.id.view_locationdetail_descriptiontv, "field 'mDescriptionTV'");
    // The title field uses an id named for a locations list row, so that id must also exist in
    // this screen's layout for binding to succeed.
    view = finder.findRequiredView(source, R.id.view_locationslist_locationrow_titletv, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.view_locationslist_locationrow_titletv, "field 'mTitleTV'");
    view = finder.findRequiredView(source, R.id.contact_layout, "field 'mContactLayout'");
    target.mContactLayout = finder.castView(view, R.id.contact_layout, "field 'mContactLayout'");
    view = finder.findRequiredView(source, R.id.share_layout, "field 'mShareLayout'");
    target.mShareLayout = finder.castView(view, R.id.share_layout, "field 'mShareLayout'");
    view = finder.findRequiredView(source, R.id.contact_layout_parent, "field 'mContactLayoutParent'");
    target.mContactLayoutParent = finder.castView(view, R.id.contact_layout_parent, "field 'mContactLayoutParent'");
    view = finder.findRequiredView(source, R.id.share_layout_parent, "field 'mShareLayoutParent'");
    target.mShareLayoutParent = finder.castView(view, R.id.share_layout_parent, "field 'mShareLayoutParent'");
  }

  /**
   * Clearing every bound field drops the target's references to the views of a layout that is no
   * longer in use.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mPageIndicator = null;
    target.mDescriptionTV = null;
    target.mTitleTV = null;
    target.mContactLayout = null;
    target.mShareLayout = null;
    target.mContactLayoutParent = null;
    target.mShareLayoutParent = null;
  }
}
