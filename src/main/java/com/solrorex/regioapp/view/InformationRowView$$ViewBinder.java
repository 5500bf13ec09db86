/*
 * Connects an InformationRowView's title, value and arrow views to their fields on bind and clears
 * all three on unbind.
 */
package com.solrorex.regioapp.view;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class InformationRowView$$ViewBinder<T extends InformationRowView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws, naming the quoted field, when the layout lacks that id, so all
    // three views must exist in the row's layout.
    view = finder.findRequiredView(source, R.id.information_row_titletv, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.information_row_titletv, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.information_row_valuetv, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.information_row_valuetv, "field 'mValue'");
    view = finder.findRequiredView(source, R.id.information_row_arrowiv, "field 'mArrow'");
    target.mArrow = finder.castView(view, R.id.information_row_arrowiv, "field 'mArrow'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mValue = null;
    target.mArrow = null;
  }
}
