package com.solrorex.regioapp.drawer;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

/**
 * Binds the single text view of a location group entry; the layout must contain it.
 */
public class LocationGroupView$$ViewBinder<T extends LocationGroupView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_drawer_locationgroup_textview, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.view_drawer_locationgroup_textview, "field 'mTextView'");
  }

  @Override public void unbind(T target) {
    // Clearing the reference lets an unbound view be collected.
    target.mTextView = null;
  }
}
