/*
 * Binds the row's title TextView by id into AppPagesGroupListItemView. findRequiredView fails if
 * the layout lacks the view, and unbind clears the field again.
 */
package com.solrorex.regioapp.apppages;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class AppPagesGroupListItemView$$ViewBinder<T extends AppPagesGroupListItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_apppages_item_titletv, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.view_apppages_item_titletv, "field 'mTitleTV'");
  }

  @Override public void unbind(T target) {
    target.mTitleTV = null;
  }
}
