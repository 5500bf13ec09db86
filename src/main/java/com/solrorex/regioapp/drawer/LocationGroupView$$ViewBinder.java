/*
 * Binds a group row's required text child to mTextView, failing if the layout lacks it, and nulls
 * that field on unbind.
 */
package com.solrorex.regioapp.drawer;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class LocationGroupView$$ViewBinder<T extends LocationGroupView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_drawer_locationgroup_textview, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.view_drawer_locationgroup_textview, "field 'mTextView'");
  }

  @Override public void unbind(T target) {
    target.mTextView = null;
  }
}
