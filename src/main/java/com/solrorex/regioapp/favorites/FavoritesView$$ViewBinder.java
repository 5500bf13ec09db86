/*
 * Connects a FavoritesView to its inflated layout: bind looks up each required child view by its
 * id and casts it into the matching field of the view, and unbind sets those fields back to null.
 * The id and field pairs match the @Bind annotations on FavoritesView.
 */
package com.solrorex.regioapp.favorites;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class FavoritesView$$ViewBinder<T extends com.solrorex.regioapp.favorites.FavoritesView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text naming the field is used in the error raised when the required view is absent from
    // the layout.
    view = finder.findRequiredView(source, R.id.view_favorites_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.view_favorites_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.view_favorites_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.view_favorites_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.view_favorites_swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.view_favorites_swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.view_favorites_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.view_favorites_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.view_favorites_nofavoritestv, "field 'mNoFavoritesTV'");
    target.mNoFavoritesTV = finder.castView(view, R.id.view_favorites_nofavoritestv, "field 'mNoFavoritesTV'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the view's references to its children after unbinding.
    target.mDrawerLayout = null;
    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mNoFavoritesTV = null;
  }
}
