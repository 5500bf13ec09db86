/*
 * Builds the favourites screen from the view_favorites layout and supplies a presenter for each
 * view in it: the shared drawer presenter for the drawer view, and a new FavoritesPresenter for
 * any other view.
 */
package com.solrorex.regioapp.favorites;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class FavoritesScreen extends Screen<ApplicationComponent> {
    @Override protected int getLayoutResId() {
        return R.layout.view_favorites;
    }

    @NonNull @Override protected Presenter<?, ?> createPresenter(final int viewId) {
        if (viewId == R.id.view_drawer) {
            return applicationComponent().drawerPresenter();
        }

        // A new presenter per call, wired with the event and location repositories and APIs from
        // the application component.
        return new FavoritesPresenter(applicationComponent().getRepositoryGateway().eventRepository(),
                applicationComponent().getApiFactory().getEventApi(),
                applicationComponent().getRepositoryGateway().locationRepository(),
                applicationComponent().getApiFactory().getLocationApi(),
                applicationComponent().triad());
    }
}
