/*
 * Binds the four views of a locations list row (icon, title, address and distance) by id into
 * LocationsListItemView. Each findRequiredView fails with an error naming the field if the row
 * layout lacks that id, and castView turns the found view into the field's type. unbind sets all
 * four fields back to null.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class LocationsListItemView$$ViewBinder<T extends LocationsListItemView> implements ButterKnife.ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.view_locationslist_locationrow_iconiv, "field 'mIconIV'");
		target.mIconIV = finder.castView(view, R.id.view_locationslist_locationrow_iconiv, "field 'mIconIV'");
		view = (View) finder.findRequiredView(source, R.id.view_locationslist_locationrow_titletv, "field 'mTitleTV'");
		target.mTitleTV = finder.castView(view, R.id.view_locationslist_locationrow_titletv, "field 'mTitleTV'");
		view = (View) finder.findRequiredView(source, R.id.view_locationslist_locationrow_addresstv, "field 'mAddressTV'");
		target.mAddressTV = finder.castView(view, R.id.view_locationslist_locationrow_addresstv, "field 'mAddressTV'");
		view = (View) finder.findRequiredView(source, R.id.view_locationslist_locationrow_distancetv, "field 'mDistanceTV'");
		target.mDistanceTV = finder.castView(view, R.id.view_locationslist_locationrow_distancetv, "field 'mDistanceTV'");
	}

	/**
	 * After unbind the row must not be filled again until it is bound anew.
	 */
	@Override public void unbind(T target) {
		target.mIconIV = null;
		target.mTitleTV = null;
		target.mAddressTV = null;
		target.mDistanceTV = null;
	}

}
