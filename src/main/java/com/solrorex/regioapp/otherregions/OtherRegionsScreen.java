package com.solrorex.regioapp.otherregions;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class OtherRegionsScreen extends Screen<ApplicationComponent> {

    @Override protected int getLayoutResId() {
        return R.layout.view_otherregions;
    }

    /**
     * The drawer view takes the drawer presenter from the application component. Any other view id
     * gets a new OtherRegionsPresenter, which needs no arguments.
     */
    @NonNull @Override protected Presenter<?, ?> createPresenter(int viewId) {
        switch (viewId) {
            case R.id.view_drawer:
                return applicationComponent().drawerPresenter();
            default:
                return new OtherRegionsPresenter();
        }
    }

}
