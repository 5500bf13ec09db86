/*
 * Binds AppPageView's four view fields to their ids in the inflated layout and clears them again
 * on unbind. Each lookup uses findRequiredView, so a missing id fails with the field name given in
 * the description string, and castView then casts the view to the field's declared type.
 */
package com.solrorex.regioapp.apppages;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class AppPageView$$ViewBinder<T extends AppPageView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_apppage_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_apppage_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_apppage_titletv, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.view_apppage_titletv, "field 'mTitleTV'");
    view = finder.findRequiredView(source, R.id.view_apppage_imageview, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.view_apppage_imageview, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.view_apppage_descriptiontv, "field 'mDescriptionTV'");
    target.mDescriptionTV = finder.castView(view, R.id.view_apppage_descriptiontv, "field 'mDescriptionTV'");
  }

  /**
   * After unbind the fields are null, so any AppPageView setter called after this point would
   * dereference a null view.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTitleTV = null;
    target.mImageView = null;
    target.mDescriptionTV = null;
  }
}
