/*
 * Binds the calendar row's title and date TextViews by id into CalendarItemView. Each lookup fails
 * with an error naming the field if the layout lacks that id; unbind clears both fields again.
 */
package com.solrorex.regioapp.calendar;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class CalendarItemView$$ViewBinder<T extends CalendarItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_calendar_item_titletv, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.view_calendar_item_titletv, "field 'mTitleTV'");
    view = finder.findRequiredView(source, R.id.view_calendar_item_datetv, "field 'mDateTV'");
    target.mDateTV = finder.castView(view, R.id.view_calendar_item_datetv, "field 'mDateTV'");
  }

  @Override public void unbind(T target) {
    target.mTitleTV = null;
    target.mDateTV = null;
  }
}
