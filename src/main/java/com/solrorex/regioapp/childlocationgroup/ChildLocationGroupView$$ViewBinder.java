/*
 * Binds the five layout views of ChildLocationGroupView to its fields and clears them again. Each
 * view is looked up with findRequiredView, so a missing id makes bind fail with a message naming
 * the field. castView then casts the view to the field's type. Because the fields are protected
 * and this class is in the same package, it can assign them directly.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class ChildLocationGroupView$$ViewBinder<T extends ChildLocationGroupView> implements ButterKnife.ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		// The same id is passed to both calls so that any failure message names the view that
		// caused it.
		view = (View) finder.findRequiredView(source, R.id.view_sublocationgroup_drawerlayout, "field 'mDrawerLayout'");
		target.mDrawerLayout = finder.castView(view, R.id.view_sublocationgroup_drawerlayout, "field 'mDrawerLayout'");
		view = (View) finder.findRequiredView(source, R.id.view_sublocationgroup_drawerview, "field 'mDrawerView'");
		target.mDrawerView = finder.castView(view, R.id.view_sublocationgroup_drawerview, "field 'mDrawerView'");
		view = (View) finder.findRequiredView(source, R.id.view_sublocationgroup_toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.view_sublocationgroup_toolbar, "field 'mToolbar'");
		view = (View) finder.findRequiredView(source, R.id.view_sublocationgroup_viewpager, "field 'mViewPager'");
		target.mViewPager = finder.castView(view, R.id.view_sublocationgroup_viewpager, "field 'mViewPager'");
		view = (View) finder.findRequiredView(source, R.id.view_sublocationgroup_viewpagerindicator, "field 'mTitlePageIndicator'");
		target.mTitlePageIndicator = finder.castView(view, R.id.view_sublocationgroup_viewpagerindicator, "field 'mTitlePageIndicator'");
	}

	/**
	 * Setting all five fields to null leaves the target holding no view references after
	 * unbinding.
	 */
	@Override public void unbind(T target) {
		target.mDrawerLayout = null;
		target.mDrawerView = null;
		target.mToolbar = null;
		target.mViewPager = null;
		target.mTitlePageIndicator = null;
	}

}
