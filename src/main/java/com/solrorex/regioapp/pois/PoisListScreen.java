/*
 * Describes a screen that shows a given list of Poi objects. It names the layout to inflate and
 * picks the presenter for each view in that layout.
 */
package com.solrorex.regioapp.pois;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Poi;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

import java.util.List;

public class PoisListScreen extends Screen<ApplicationComponent> {

    private final List<Poi> mPois;

    public PoisListScreen(List<Poi> pois) {
        mPois = pois;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_pois_list;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(int viewId) {
        // The drawer view gets the application-wide drawer presenter. Every other view gets a new
        // PoisListPresenter built from the list passed to the constructor.
        if (viewId == R.id.view_drawer) {
            return applicationComponent().drawerPresenter();
        } else {
            return new PoisListPresenter(mPois, applicationComponent().triad());
        }
    }

}
