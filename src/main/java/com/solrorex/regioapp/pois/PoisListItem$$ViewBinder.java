/*
 * Binds the POI row's name and description text views by id; each lookup is required, so a layout
 * missing either view fails when bound.
 */
package com.solrorex.regioapp.pois;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class PoisListItem$$ViewBinder<T extends PoisListItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pois_list_item_nametv, "field 'mNameTV'");
    target.mNameTV = finder.castView(view, R.id.view_pois_list_item_nametv, "field 'mNameTV'");
    view = finder.findRequiredView(source, R.id.view_pois_list_item_descriptiontv, "field 'mDescriptionTV'");
    target.mDescriptionTV = finder.castView(view, R.id.view_pois_list_item_descriptiontv, "field 'mDescriptionTV'");
  }

  /**
   * Clears both fields so the row no longer holds its text views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mNameTV = null;
    target.mDescriptionTV = null;
  }
}
