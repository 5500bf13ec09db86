/*
 * Binds a dashboard tile's image, title and subtitle child views into its fields by resource id,
 * and clears them again on unbind. findRequiredView fails when an id is absent, so every tile
 * layout must contain all three views.
 */
package com.solrorex.regioapp.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class DashboardBlockView$$ViewBinder<T extends DashboardBlockView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_dashboardblock_imageview, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.view_dashboardblock_imageview, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.view_dashboardblock_titletv, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.view_dashboardblock_titletv, "field 'mTitleTV'");
    view = finder.findRequiredView(source, R.id.view_dashboardblock_subtitletv, "field 'mSubtitleTV'");
    target.mSubtitleTV = finder.castView(view, R.id.view_dashboardblock_subtitletv, "field 'mSubtitleTV'");
  }

  /**
   * With the fields nulled, calling any of the tile's setters afterwards throws
   * NullPointerException until the tile is bound again.
   */
  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mTitleTV = null;
    target.mSubtitleTV = null;
  }
}
