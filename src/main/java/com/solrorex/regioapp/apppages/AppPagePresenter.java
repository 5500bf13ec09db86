package com.solrorex.regioapp.apppages;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.model.AppPage;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

/**
 * Shows one app page: its title, image and description. It opens nothing, so the triad its
 * screen hands over is not kept.
 */
public class AppPagePresenter extends BasePresenter<AppPageContainer, ActivityComponent> {

    @NonNull private final AppPage mAppPage;

    public AppPagePresenter(@NonNull Triad triad, @NonNull AppPage appPage) {
        mAppPage = appPage;
    }

    /**
     * All three fields are set again on every control gain, so a recreated view shows the page
     * without any loading.
     */
    @Override
    protected void onControlGained(@NonNull AppPageContainer container, @NonNull ActivityComponent activityComponent) {
        container.setTitle(mAppPage.getTitle());
        container.setImage(mAppPage.getImgUrl());
        container.setDescription(mAppPage.getDescription());
    }
}
