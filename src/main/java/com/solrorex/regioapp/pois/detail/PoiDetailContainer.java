package com.solrorex.regioapp.pois.detail;

import com.nhaarman.triad.Container;

/**
 * View side of the POI detail.
 */
public interface PoiDetailContainer extends Container {
}
