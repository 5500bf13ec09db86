package com.solrorex.regioapp.apppages;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.model.AppPage;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

/**
 * Shows one app page: its title, image and description.
 */
public class AppPagePresenter extends BasePresenter<AppPageContainer, ActivityComponent> {

    @NonNull private final Triad mTriad;
    @NonNull private final AppPage mAppPage;

    public AppPagePresenter(@NonNull Triad triad, @NonNull AppPage appPage) {
        mTriad = triad;
        mAppPage = appPage;
    }

    @Override
    protected void onControlGained(@NonNull AppPageContainer container, @NonNull ActivityComponent activityComponent) {
        container.setTitle(mAppPage.getTitle());
        container.setImage(mAppPage.getImgUrl());
        container.setDescription(mAppPage.getDescription());
    }
}
