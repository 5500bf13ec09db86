package com.solrorex.regioapp.pois;

import android.support.annotation.Nullable;

import com.solrorex.regioapp.model.Poi;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * View side of the list of a route's POIs.
 */
public interface PoisListContainer extends Container {

    /**
     * Null is allowed, as a route's POI list may be null.
     */
    void setPois(@Nullable List<Poi> pois);
}
