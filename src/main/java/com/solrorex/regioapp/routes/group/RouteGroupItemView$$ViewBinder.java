/*
 * Binds the single title text view of a route group row by id; the lookup fails if the layout
 * lacks it, and unbind nulls the field.
 */
package com.solrorex.regioapp.routes.group;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class RouteGroupItemView$$ViewBinder<T extends RouteGroupItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_routegroup_list_item_titletv, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.view_routegroup_list_item_titletv, "field 'mTitleTV'");
  }

  @Override public void unbind(T target) {
    target.mTitleTV = null;
  }
}
