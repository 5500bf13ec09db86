/*
 * Shows a route's detail as a two-page pager with a title indicator and a navigate button. The
 * presenter hands in both page presenters through the container setters; the adapter then attaches
 * each to its page view when the pager creates that page. The two page views are inflated once and
 * handed back on every instantiateItem, so a page that is destroyed and recreated keeps its view.
 * Clicks on the button go straight to the presenter.
 */
package com.solrorex.regioapp.routes.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.routes.detail.overview.RouteOverviewPresenter;
import com.solrorex.regioapp.routes.detail.overview.RouteOverviewView;
import com.solrorex.regioapp.routes.map.RouteMapPresenter;
import com.solrorex.regioapp.routes.map.RouteMapView;
import com.nhaarman.triad.RelativeLayoutContainer;
import com.viewpagerindicator.TitlePageIndicator;

/**
 * A route's detail: a two-page pager, overview first and map second, and a button that starts
 * the navigation.
 */
public class RouteDetailView extends RelativeLayoutContainer<RouteDetailPresenter, ActivityComponent> implements RouteDetailContainer {

    @Bind(R.id.view_routedetail_viewpager)
    protected ViewPager mViewPager;

    @Bind(R.id.view_routedetail_viewpagerindicator)
    protected TitlePageIndicator mPageIndicator;

    /**
     * The page views and their presenters; the presenters are null until the container setters
     * run.
     */
    private RouteOverviewView mRouteOverviewView;
    private RouteOverviewPresenter mRouteOverviewPresenter;
    private RouteMapView mRouteMapView;
    private RouteMapPresenter mRouteMapPresenter;

    public RouteDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            // Both pages are inflated once here and reused by the pager adapter.
            mRouteOverviewView = (RouteOverviewView) LayoutInflater.from(getContext()).inflate(R.layout.view_route_overview, mViewPager, false);
            mRouteMapView = (RouteMapView) LayoutInflater.from(getContext()).inflate(R.layout.view_route_map, mViewPager, false);

            mViewPager.setAdapter(new RoutePagerAdapter());
            // The indicator is bound after the adapter is set, since it reads the page count and
            // titles from it.
            mPageIndicator.setViewPager(mViewPager);
        }
    }

    /**
     * Only stored; the page gets it when the pager creates the page.
     */
    @Override
    public void setRouteOverviewPresenter(@NonNull RouteOverviewPresenter routeOverviewPresenter) {
        mRouteOverviewPresenter = routeOverviewPresenter;
    }

    @Override
    public void setRouteMapPresenter(@NonNull RouteMapPresenter routeMapPresenter) {
        mRouteMapPresenter = routeMapPresenter;
    }

    @OnClick(R.id.view_routedetail_navigatebtn)
    protected void onNavigateClicked() {
        getPresenter().onNavigateClicked();
    }

    private class RoutePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Always two pages: 0 is the overview and 1 the map.
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            // Any position other than 0 gives the map page, e.g. position 1.
            if (position == 0) {
                view = mRouteOverviewView;
                mRouteOverviewView.setPresenter(mRouteOverviewPresenter);
            } else {
                view = mRouteMapView;
                mRouteMapView.setPresenter(mRouteMapPresenter);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the pager but keeps the instance, so the next instantiateItem
            // adds the same view again.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity is enough here.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getContext().getString(position == 0 ? R.string.route_detail_overview : R.string.route_detail_map);
        }
    }
}
