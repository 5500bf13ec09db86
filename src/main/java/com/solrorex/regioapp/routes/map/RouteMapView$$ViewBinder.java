/*
 * Binds the route map page's map view by id as a required view and nulls the field again on
 * unbind.
 */
package com.solrorex.regioapp.routes.map;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class RouteMapView$$ViewBinder<T extends RouteMapView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_route_map_mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.view_route_map_mapview, "field 'mMapView'");
  }

  @Override public void unbind(T target) {
    target.mMapView = null;
  }
}
