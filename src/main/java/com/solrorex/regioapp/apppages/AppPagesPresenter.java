/*
 * Presenter for the information list. Each time it gains control, it sets the title and starts a
 * task that fetches the pages through AppPageApi. A successful result goes into the container if
 * one is still attached. Choosing a page pushes an AppPageScreen through the shared Triad.
 */
package com.solrorex.regioapp.apppages;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.api.ApiException;
import com.solrorex.regioapp.api.AppPageApi;
import com.solrorex.regioapp.model.AppPage;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.List;

/**
 * Loads the app's information pages from the API and opens a page when it is chosen.
 */
public class AppPagesPresenter extends BasePresenter<AppPagesContainer, ActivityComponent> {

    @NonNull private final Triad mTriad;
    @NonNull private final AppPageApi mAppPageApi;

    public AppPagesPresenter(@NonNull Triad triad, @NonNull AppPageApi appPageApi) {
        mTriad = triad;
        mAppPageApi = appPageApi;
    }

    @Override
    protected void onControlGained(@NonNull AppPagesContainer container, @NonNull ActivityComponent activityComponent) {
        container.setTitle(container.getContext().getString(R.string.drawer_information));
        // No result is kept, so every return to this screen fetches the pages again.
        new RetrieveAppPagesTask().execute();
    }

    public void onInformationItemClicked(@NonNull AppPage appPage) {
        mTriad.goTo(new AppPageScreen(appPage));
    }

    private class RetrieveAppPagesTask extends AsyncTask<List<AppPage>> {

        @Nullable
        @Override
        public List<AppPage> call() throws ApiException {
            return mAppPageApi.getAppPages().app_pages;
        }

        @Override
        protected void onSuccess(@Nullable List<AppPage> appPages) {
            // A null list or a detached container drops the result and changes nothing.
            if (appPages != null && container().isPresent()) {
                container().get().setInformationItems(appPages);
            }
        }

        @Override
        protected void onException(@NonNull Exception e) {
            // Failures are only printed; the list stays as it was and no message is shown.
            e.printStackTrace();
        }
    }
}
