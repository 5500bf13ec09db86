package com.solrorex.regioapp.pois;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.model.Poi;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.List;

/**
 * Shows the POIs it was given; they come with the route, so nothing is loaded here. A row opens
 * nothing, so the triad its screen hands over is not kept.
 */
public class PoisListPresenter extends BasePresenter<PoisListContainer, ActivityComponent> {

    private final List<Poi> mPois;

    public PoisListPresenter(List<Poi> pois, @NonNull Triad triad) {
        mPois = pois;
    }

    @Override
    protected void onControlGained(@NonNull PoisListContainer container, @NonNull ActivityComponent activityComponent) {
        super.onControlGained(container, activityComponent);
        // Handed over on every control gain, so a recreated view gets the same list again; null
        // passes through as is.
        container.setPois(mPois);
    }
}
