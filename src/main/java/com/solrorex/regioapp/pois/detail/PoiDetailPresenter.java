package com.solrorex.regioapp.pois.detail;

import com.solrorex.regioapp.ActivityComponent;
import com.nhaarman.triad.BasePresenter;

/**
 * Presenter of the POI detail; its screen is given no POI, so there is nothing to show yet.
 */
public class PoiDetailPresenter extends BasePresenter<PoiDetailContainer, ActivityComponent> {
}
