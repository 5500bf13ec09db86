package com.solrorex.regioapp.pois;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.model.Poi;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.List;

/**
 * Shows the POIs it was given; they come with the route, so nothing is loaded here.
 */
public class PoisListPresenter extends BasePresenter<PoisListContainer, ActivityComponent> {

    private final List<Poi> mPois;
    @NonNull private final Triad mTriad;

    public PoisListPresenter(List<Poi> pois, @NonNull Triad triad) {
        mPois = pois;
        mTriad = triad;
    }

    @Override
    protected void onControlGained(@NonNull PoisListContainer container, @NonNull ActivityComponent activityComponent) {
        super.onControlGained(container, activityComponent);
        container.setPois(mPois);
    }
}
