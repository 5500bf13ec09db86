/*
 * Binds the calendar screen's toolbar, drawer layout and list by id into CalendarView, and
 * attaches the list's item-click listener. A missing view fails with an error naming the field,
 * and unbind clears the three fields.
 */
package com.solrorex.regioapp.calendar;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class CalendarView$$ViewBinder<T extends CalendarView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_calendar_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_calendar_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_calendar_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_calendar_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.view_calendar_listview, "field 'mListView' and method 'onEventClicked'");
    target.mListView = finder.castView(view, R.id.view_calendar_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position is forwarded; CalendarView passes it to the presenter, which indexes
          // its own event list with it.
          target.onEventClicked(p2);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mListView = null;
  }
}
