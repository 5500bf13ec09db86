package com.solrorex.regioapp.routes.detail.overview;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.nhaarman.triad.Container;

/**
 * View side of a route's overview page: its title, subtitle and information rows.
 */
public interface RouteOverviewContainer extends Container {

    /**
     * Replaces the rows shown with one row per presenter, in order.
     */
    void setPresenters(@NonNull InformationRowPresenter[] presenters);

    /**
     * Sets the shown title from the route.
     */
    void setRoute(@NonNull Route route);

    void setSubtitleText(String subtitle);

    /**
     * Lets the presenter resolve string resources without holding a Context.
     */
    String getString(@StringRes int resId);
}
