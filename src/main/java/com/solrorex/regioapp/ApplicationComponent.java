/*
 * Holds the application-wide objects: it lazily creates and caches the API factory, the in-memory
 * repository gateway and the drawer presenter, and hands out the Triad it was given. Each getter
 * builds its object on first call and returns that same instance afterwards. drawerPresenter()
 * pulls the location-group repository from getRepositoryGateway(), so asking for the drawer also
 * creates all the repositories. Only getApiFactory() is synchronized.
 */
package com.solrorex.regioapp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.api.ApiFactory;
import com.solrorex.regioapp.drawer.DrawerPresenter;
import com.solrorex.regioapp.persistence.MemoryEventRepository;
import com.solrorex.regioapp.persistence.MemoryLocationGroupRepository;
import com.solrorex.regioapp.persistence.MemoryLocationRepository;
import com.solrorex.regioapp.persistence.MemoryRepositoryGateway;
import com.solrorex.regioapp.persistence.MemorySlideRepository;
import com.solrorex.regioapp.persistence.RepositoryGateway;
import com.nhaarman.triad.Triad;

public class ApplicationComponent {

    @Nullable
    private RepositoryGateway mRepositoryGateway;

    @Nullable
    private ApiFactory mApiFactory;

    @Nullable
    private DrawerPresenter mDrawerPresenter;

    @NonNull
    private final Triad mTriad;

    @NonNull
    private final Context mContext;

    public ApplicationComponent(@NonNull Context context, @NonNull Triad triad) {
        mTriad = triad;
        // Keeps the application context, not the passed one, so an Activity passed in is not held
        // for the whole app lifetime.
        mContext = context.getApplicationContext();
    }

    @NonNull
    public synchronized ApiFactory getApiFactory() {
        if (mApiFactory == null) {
            // Endpoint and key come from string resources, and the debug flag follows
            // BuildConfig.DEBUG.
            mApiFactory = new ApiFactory(
                    mContext.getString(R.string.api_endpoint),
                    mContext.getString(R.string.api_key),
                    BuildConfig.DEBUG
            );
        }
        return mApiFactory;
    }

    @NonNull
    public RepositoryGateway getRepositoryGateway() {
        if (mRepositoryGateway == null) {
            // One location repository is shared: it goes both into the event repository and into
            // the gateway, so both see the same locations.
            MemoryLocationRepository locationRepository = new MemoryLocationRepository(mContext);

            mRepositoryGateway = new MemoryRepositoryGateway(
                    new MemorySlideRepository(),
                    new MemoryLocationGroupRepository(),
                    new MemoryEventRepository(locationRepository, mContext),
                    locationRepository);

        }
        return mRepositoryGateway;
    }

    @NonNull
    public DrawerPresenter drawerPresenter() {
        if (mDrawerPresenter == null) {
            // Built once and reused, so each screen's drawer container gets the same presenter
            // that MainActivity registers as its screen-change listener.
            mDrawerPresenter = new DrawerPresenter(
                    getRepositoryGateway().locationGroupRepository(),
                    triad()
            );
        }
        return mDrawerPresenter;
    }

    @NonNull
    public Triad triad() {
        return mTriad;
    }

}
