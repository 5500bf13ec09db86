/*
 * Binds the views of the navigation layout to the fields of a NavigationView and clears them
 * again. bind looks up six required views by id and assigns them, and unbind sets the same fields
 * back to null.
 */
package com.solrorex.regioapp.route;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class NavigationView$$ViewBinder<T extends NavigationView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that names the field when the id is absent from the
        // layout, so every one of these views must exist.
        view = finder.findRequiredView(source, R.id.view_navigation_mapview, "field 'mMapView'");
        // castView converts the found view to the field's type, and the field description is used
        // in its error message if the type does not match.
        target.mMapView = finder.castView(view, R.id.view_navigation_mapview, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.view_navigation_instruction_description_tv, "field 'mInstructionDescriptionTV'");
        target.mInstructionDescriptionTV = finder.castView(view, R.id.view_navigation_instruction_description_tv, "field 'mInstructionDescriptionTV'");
        view = finder.findRequiredView(source, R.id.view_navigation_instruction_number_tv, "field 'mInstructionNumberTV'");
        target.mInstructionNumberTV = finder.castView(view, R.id.view_navigation_instruction_number_tv, "field 'mInstructionNumberTV'");
        view = finder.findRequiredView(source, R.id.view_navigation_progress, "field 'mRouteProgressView'");
        target.mRouteProgressView = finder.castView(view, R.id.view_navigation_progress, "field 'mRouteProgressView'");
        view = finder.findRequiredView(source, R.id.view_navigation_heading_iv, "field 'mHeadingIV'");
        target.mHeadingIV = finder.castView(view, R.id.view_navigation_heading_iv, "field 'mHeadingIV'");
        view = finder.findRequiredView(source, R.id.view_top_bar_glow, "field 'mTopBarV'");
        // The top bar field is a plain View, so no cast is needed.
        target.mTopBarV = view;
    }

    @Override public void unbind(T target) {
        // After unbind, any use of these fields by the target throws a NullPointerException until
        // bind runs again.
        target.mMapView = null;
        target.mInstructionDescriptionTV = null;
        target.mInstructionNumberTV = null;
        target.mRouteProgressView = null;
        target.mHeadingIV = null;
        target.mTopBarV = null;
    }
}
