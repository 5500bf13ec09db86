/*
 * Finds the map by id in the source and sets the target's mMapView to it, failing when the id is
 * absent; unbind clears the field.
 */
package com.solrorex.regioapp.map;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class MapView$$ViewBinder<T extends MapView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_map_mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.view_map_mapview, "field 'mMapView'");
  }

  @Override public void unbind(T target) {
    target.mMapView = null;
  }
}
