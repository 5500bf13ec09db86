/*
 * Fills the route overview page through its container calls: setRoute sets the title,
 * setSubtitleText the subtitle, and setPresenters rebuilds the rows. getString lets the presenter
 * resolve string resources through the view's context.
 */
package com.solrorex.regioapp.routes.detail.overview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.solrorex.regioapp.view.InformationRowView;
import com.nhaarman.triad.AdapterRelativeLayoutContainer;

import org.jetbrains.annotations.Nullable;

/**
 * The overview page of a route's detail: its title, the start's place as subtitle and a row per
 * information row presenter.
 */
public class RouteOverviewView extends AdapterRelativeLayoutContainer<RouteOverviewPresenter, ActivityComponent> implements RouteOverviewContainer {

    @Bind(R.id.view_route_overview_titletv)
    protected TextView mTitleTV;

    @Bind(R.id.view_route_overview_subtitletv)
    protected TextView mSubtitleTV;

    @Bind(R.id.view_route_overview_rows)
    protected LinearLayout mRowsLayout;

    public RouteOverviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteOverviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPresenters(@NonNull InformationRowPresenter[] presenters) {
        // The presenter makes new rows each time it gains control, so the old ones go first.
        mRowsLayout.removeAllViews();
        for (InformationRowPresenter presenter : presenters) {
            // Each row is inflated against the rows layout for its layout params, then added, e.g.
            // three presenters give three rows in their given order.
            InformationRowView informationRowView = (InformationRowView) LayoutInflater.from(getContext()).inflate(R.layout.view_information_row, mRowsLayout, false);
            informationRowView.setPresenter(presenter);
            mRowsLayout.addView(informationRowView);
        }
    }

    @Override
    public void setRoute(@NonNull Route route) {
        // Only the title is read from the route; the subtitle comes in through setSubtitleText.
        mTitleTV.setText(route.getTitle());
    }

    @Override
    public void setSubtitleText(String subtitle) {
        mSubtitleTV.setText(subtitle);
    }

    @Override
    public String getString(int resId) {
        // Resolves through the view's context, so the presenter needs no Context of its own.
        return getContext().getString(resId);
    }
}
