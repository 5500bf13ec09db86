/*
 * Screen that shows a single AppPage, passed in through the constructor, using the view_apppage
 * layout. createPresenter chooses by view id: the drawer view gets the shared drawer presenter,
 * and every other view gets a new AppPagePresenter that holds the page.
 */
package com.solrorex.regioapp.apppages;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.AppPage;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class AppPageScreen extends Screen<ApplicationComponent> {

    private AppPage mAppPage;

    @Override
    protected int getLayoutResId() {
        return R.layout.view_apppage;
    }

    public AppPageScreen(AppPage appPage) {
        mAppPage = appPage;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(int viewId) {
        switch (viewId) {
            case R.id.view_drawer:
                return applicationComponent().drawerPresenter();
            default:
                return new AppPagePresenter(applicationComponent().triad(), mAppPage);
        }

    }
}
