/*
 * Tells the Triad framework which layout to inflate for the point-of-interest detail screen and
 * which presenter each view in it receives.
 */
package com.solrorex.regioapp.pois.detail;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class PoiDetailScreen extends Screen<ApplicationComponent> {

    @Override
    protected int getLayoutResId() {
        return R.layout.view_poi_detail;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(@IdRes int viewId) {
        // The drawer shares the application component's presenter; any other view id gets a fresh
        // detail presenter.
        if (viewId == R.id.view_drawer) {
            return applicationComponent().drawerPresenter();
        } else {
            return new PoiDetailPresenter();
        }
    }
}
