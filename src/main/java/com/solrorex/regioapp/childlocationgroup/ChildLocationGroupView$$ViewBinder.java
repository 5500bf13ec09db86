package com.solrorex.regioapp.childlocationgroup;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

/**
 * Binds the view ids to the annotated fields; each id must be in the inflated layout and of the
 * field's type, or binding fails.
 */
public class ChildLocationGroupView$$ViewBinder<T extends ChildLocationGroupView> implements ButterKnife.ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		// The description string is only used in the error message when the view is missing or of
		// the wrong type.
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
	 * Clears every bound field so the target no longer holds on to its views after unbinding.
	 */
	@Override public void unbind(T target) {
		target.mDrawerLayout = null;
		target.mDrawerView = null;
		target.mToolbar = null;
		target.mViewPager = null;
		target.mTitlePageIndicator = null;
	}

}
