/*
 * Container for the child location group screen, made of a drawer layout, a toolbar and a two-page
 * pager with a title indicator. Page 0 holds the list view and page 1 the map view. The presenter
 * sets the title and hands over the list and map presenters, which this view only stores. The
 * pager adapter attaches the stored presenters to the page views when it instantiates each page,
 * so the setters must run before a page is instantiated for that page to get its presenter.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.drawer.DrawerView;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;
import com.viewpagerindicator.TitlePageIndicator;

public class ChildLocationGroupView extends RelativeLayoutContainer<ChildLocationGroupPresenter, ActivityComponent> implements ChildLocationGroupContainer {

	/**
	 * Filled by the view binder from these ids.
	 */
	@Bind(R.id.view_sublocationgroup_drawerlayout) protected DrawerLayout mDrawerLayout;
	@Bind(R.id.view_sublocationgroup_drawerview) protected DrawerView mDrawerView;
	@Bind(R.id.view_sublocationgroup_toolbar) protected Toolbar mToolbar;
	@Bind(R.id.view_sublocationgroup_viewpager) protected ViewPager mViewPager;
	@Bind(R.id.view_sublocationgroup_viewpagerindicator) protected TitlePageIndicator mTitlePageIndicator;

	/**
	 * Each page view is inflated once and kept, so the adapter adds and removes the same two
	 * instances.
	 */
	private LocationsListView mLocationsListView;
	private LocationsListPresenter mLocationsListPresenter;
	private LocationsMapView mLocationsMapView;
	private LocationsMapPresenter mLocationsMapPresenter;

	public ChildLocationGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChildLocationGroupView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		// Setup is skipped in the layout editor preview.
		if (!isInEditMode()) {
			mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
				@Override public void onToolbarIconClicked() {
					// The toolbar icon toggles the start-side drawer: it closes it when open and
					// opens it otherwise.
					if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
						mDrawerLayout.closeDrawer(Gravity.START);
					} else {
						mDrawerLayout.openDrawer(Gravity.START);
					}
				}
			});

			// The pager is passed as parent only to get layout params. The views are not attached
			// here because instantiateItem adds them itself, and attaching twice would fail.
			mLocationsListView = (LocationsListView) LayoutInflater.from(getContext()).inflate(R.layout.view_sublocationgroup_locationslist, mViewPager, false);
			mLocationsMapView = (LocationsMapView) LayoutInflater.from(getContext()).inflate(R.layout.view_sublocationgroup_locationsmap, mViewPager, false);

			mViewPager.setAdapter(new MyPagerAdapter());
			// The adapter is set first because the indicator reads the page count and titles from
			// it.
			mTitlePageIndicator.setViewPager(mViewPager);
		}
	}

	@Override public void setTitle(@Nullable String title) {
		mToolbar.setTitle(title);
	}

	/**
	 * Only stored here; it takes effect when the adapter next instantiates the list page.
	 */
	@Override public void setLocationsListPresenter(LocationsListPresenter locationsListPresenter) {
		mLocationsListPresenter = locationsListPresenter;
	}

	@Override public void setLocationsMapPresenter(LocationsMapPresenter locationsMapPresenter) {
		mLocationsMapPresenter = locationsMapPresenter;
	}

	private class MyPagerAdapter extends PagerAdapter {

		@Override public int getCount() {
			// Fixed page count: 0 is the list page and 1 is the map page.
			return 2;
		}

		@Override public Object instantiateItem(ViewGroup container, int position) {
			View view;
			if (position == 0) {
				view = mLocationsListView;
				// The presenter is attached each time the page is instantiated, so the page picks
				// up whatever presenter is stored at that moment.
				mLocationsListView.setPresenter(mLocationsListPresenter);
			} else {
				// Any position other than 0 yields the map page.
				view = mLocationsMapView;
				mLocationsMapView.setPresenter(mLocationsMapPresenter);
			}
			container.addView(view);
			return view;
		}

		@Override public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view; the instance stays in its field for reuse.
			container.removeView((View) object);
		}

		@Override public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so an identity check
			// matches a page to its view.
			return view == object;
		}

		@Override public CharSequence getPageTitle(int position) {
			// Position 0 gets the first title and any other position gets the second.
			return position == 0 ? "Lijst" : "Kaart";
		}
	}

}
