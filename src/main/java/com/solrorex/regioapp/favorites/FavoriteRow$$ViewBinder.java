/*
 * Binds the row's image view and its title, description and type text views from the source by id
 * into the target's fields, casting each to its field's declared type. findRequiredView fails if
 * any of the four ids is absent. FavoriteRow reaches this binding by calling ButterKnife.bind in
 * onFinishInflate, and unbind nulls the four fields.
 */
package com.solrorex.regioapp.favorites;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class FavoriteRow$$ViewBinder<T extends FavoriteRow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_favorites_favoriterow_imageview, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.view_favorites_favoriterow_imageview, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.view_favorites_favoriterow_titletv, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.view_favorites_favoriterow_titletv, "field 'mTitleTV'");
    view = finder.findRequiredView(source, R.id.view_favorites_favoriterow_descriptiontv, "field 'mDescriptionTV'");
    target.mDescriptionTV = finder.castView(view, R.id.view_favorites_favoriterow_descriptiontv, "field 'mDescriptionTV'");
    view = finder.findRequiredView(source, R.id.view_favorites_favoriterow_typetv, "field 'mTypeTV'");
    target.mTypeTV = finder.castView(view, R.id.view_favorites_favoriterow_typetv, "field 'mTypeTV'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mTitleTV = null;
    target.mDescriptionTV = null;
    target.mTypeTV = null;
  }
}
