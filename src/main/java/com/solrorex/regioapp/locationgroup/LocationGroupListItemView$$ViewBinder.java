/*
 * Assigns the list item's icon image view and name text view, found by id in the source, to the
 * target's mIconIV and mNameTV. findRequiredView fails when either id is absent, and unbind sets
 * both fields back to null; LocationGroupListItemView reaches it through ButterKnife.bind in
 * onFinishInflate.
 */
package com.solrorex.regioapp.locationgroup;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class LocationGroupListItemView$$ViewBinder<T extends LocationGroupListItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_locationgroup_locationgrouplistitem_iconiv, "field 'mIconIV'");
    target.mIconIV = finder.castView(view, R.id.view_locationgroup_locationgrouplistitem_iconiv, "field 'mIconIV'");
    view = finder.findRequiredView(source, R.id.view_locationgroup_locationgrouplistitem_nametv, "field 'mNameTV'");
    target.mNameTV = finder.castView(view, R.id.view_locationgroup_locationgrouplistitem_nametv, "field 'mNameTV'");
  }

  @Override public void unbind(T target) {
    target.mIconIV = null;
    target.mNameTV = null;
  }
}
