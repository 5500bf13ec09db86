/*
 * Connects an EventDetailView's fields to views in its inflated layout: bind looks up each id in
 * source, requires it to be present, casts it to the field's type and stores it, and unbind sets
 * the same fields back to null. The id and field pairs mirror the @Bind annotations on
 * EventDetailView, so renaming a field or id there must be matched here.
 */
package com.solrorex.regioapp.eventdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class EventDetailView$$ViewBinder<T extends EventDetailView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout, so every listed id must exist;
   * the quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_eventdetail_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_eventdetail_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_eventdetail_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_drawerview, "field 'mDrawerView'");
    target.mDrawerView = finder.castView(view, R.id.view_eventdetail_drawerview, "field 'mDrawerView'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_viewpagerindicator, "field 'mPageIndicator'");
    target.mPageIndicator = finder.castView(view, R.id.view_eventdetail_viewpagerindicator, "field 'mPageIndicator'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_eventdetail_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_descriptiontv, "field 'mDescriptionTV'");
    target.mDescriptionTV = finder.castView(view, R.id.view_eventdetail_descriptiontv, "field 'mDescriptionTV'");
    // The title and subtitle ids carry a locationslist prefix unlike the rest and must match the
    // layout exactly as named.
    view = finder.findRequiredView(source, R.id.view_locationslist_eventdetail_titletv, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_locationslist_eventdetail_titletv, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.view_locationslist_eventdetail_subtitletv, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.view_locationslist_eventdetail_subtitletv, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_sharel, "field 'mShare'");
    target.mShare = finder.castView(view, R.id.view_eventdetail_sharel, "field 'mShare'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_sharel_parent, "field 'mShareParent'");
    target.mShareParent = finder.castView(view, R.id.view_eventdetail_sharel_parent, "field 'mShareParent'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_contactl, "field 'mContact'");
    target.mContact = finder.castView(view, R.id.view_eventdetail_contactl, "field 'mContact'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_contactl_parent, "field 'mContactParent'");
    target.mContactParent = finder.castView(view, R.id.view_eventdetail_contactl_parent, "field 'mContactParent'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_infol, "field 'mInfo'");
    target.mInfo = finder.castView(view, R.id.view_eventdetail_infol, "field 'mInfo'");
    view = finder.findRequiredView(source, R.id.view_eventdetail_infol_parent, "field 'mInfoParent'");
    target.mInfoParent = finder.castView(view, R.id.view_eventdetail_infol_parent, "field 'mInfoParent'");
  }

  /**
   * Clearing the references lets the views be released after the target is detached; any access to
   * these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mDrawerView = null;
    target.mPageIndicator = null;
    target.mViewPager = null;
    target.mDescriptionTV = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mShare = null;
    target.mShareParent = null;
    target.mContact = null;
    target.mContactParent = null;
    target.mInfo = null;
    target.mInfoParent = null;
  }
}
