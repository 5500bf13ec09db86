/*
 * Finds the map view by its id in the given source and stores it in the target's mMapView;
 * findRequiredView fails when the id is absent, and unbind sets the field back to null.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class LocationsMapView$$ViewBinder<T extends LocationsMapView> implements ButterKnife.ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.view_sublocationgroup_locationsmap_mapview, "field 'mMapView'");
		target.mMapView = finder.castView(view, R.id.view_sublocationgroup_locationsmap_mapview, "field 'mMapView'");
	}

	@Override public void unbind(T target) {
		target.mMapView = null;
	}

}
