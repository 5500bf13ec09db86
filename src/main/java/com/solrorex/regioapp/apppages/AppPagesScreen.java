/*
 * Screen that lists app pages using the view_apppages layout. The drawer view gets the shared
 * drawer presenter, and any other view gets a new AppPagesPresenter built from the triad and an
 * AppPageApi proxy taken from the application's ApiFactory.
 */
package com.solrorex.regioapp.apppages;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class AppPagesScreen extends Screen<ApplicationComponent> {

    @Override
    protected int getLayoutResId() {
        return R.layout.view_apppages;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(int viewId) {
        switch (viewId) {
            case R.id.view_drawer:
                return applicationComponent().drawerPresenter();
            default:
                return new AppPagesPresenter(applicationComponent().triad(),
                        applicationComponent().getApiFactory().getAppPageApi());
        }
    }
}
