/*
 * Wires DrawerView to its layout: for each id it finds the required view, casts it into the
 * matching field and, for the tappable entries, attaches a debouncing listener that calls the
 * view's handler. The routes entry gets a listener but no field, and the group container gets a
 * field but no listener. unbind clears the fields only.
 */
package com.solrorex.regioapp.drawer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrorex.regioapp.R;

public class DrawerView$$ViewBinder<T extends DrawerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field and method in this string if the
    // layout lacks the id; castView converts to the field's declared type.
    view = finder.findRequiredView(source, R.id.view_drawer_dashboardtv, "field 'mDashboardTV' and method 'onDashboardViewClicked'");
    target.mDashboardTV = finder.castView(view, R.id.view_drawer_dashboardtv, "field 'mDashboardTV'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDashboardViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_drawer_calendartv, "field 'mCalendarTV' and method 'onCalendarViewClicked'");
    target.mCalendarTV = finder.castView(view, R.id.view_drawer_calendartv, "field 'mCalendarTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCalendarViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_drawer_informationtv, "field 'mInformationTV' and method 'onInformationViewClicked'");
    target.mInformationTV = finder.castView(view, R.id.view_drawer_informationtv, "field 'mInformationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onInformationViewClicked();
      }
    });
    // No listener on the container; its children get theirs from DrawerView.setLocationGroups.
    view = finder.findRequiredView(source, R.id.view_drawer_categoriescontainer, "field 'mLocationGroupContainer'");
    target.mLocationGroupContainer = finder.castView(view, R.id.view_drawer_categoriescontainer, "field 'mLocationGroupContainer'");
    view = finder.findRequiredView(source, R.id.view_drawer_myfavoritestv, "field 'mMyFavoritesTV' and method 'onMyFavoritesViewClicked'");
    target.mMyFavoritesTV = finder.castView(view, R.id.view_drawer_myfavoritestv, "field 'mMyFavoritesTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMyFavoritesViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_drawer_viewotherregionstv, "field 'mOtherRegionsTV' and method 'onOtherRegionsViewClicked'");
    target.mOtherRegionsTV = finder.castView(view, R.id.view_drawer_viewotherregionstv, "field 'mOtherRegionsTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOtherRegionsViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_drawer_aboutapptv, "field 'mAboutAppTV' and method 'onAboutAppViewClicked'");
    target.mAboutAppTV = finder.castView(view, R.id.view_drawer_aboutapptv, "field 'mAboutAppTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAboutAppViewClicked();
      }
    });
    // Only a listener is attached here, since DrawerView holds no field for the routes entry.
    view = finder.findRequiredView(source, R.id.view_drawer_routestv, "method 'onRoutesClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRoutesClicked();
      }
    });
  }

  /**
   * Nulls the seven bound fields; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mDashboardTV = null;
    target.mCalendarTV = null;
    target.mInformationTV = null;
    target.mLocationGroupContainer = null;
    target.mMyFavoritesTV = null;
    target.mOtherRegionsTV = null;
    target.mAboutAppTV = null;
  }
}
