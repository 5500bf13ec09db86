// Stand-in for the Triad library (com.nhaarman.triad): one screen, its layout and its presenters.
package com.nhaarman.triad;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.util.SparseArray;

/**
 * A screen names its layout and makes one presenter per view id, which it keeps for as long as
 * it lives, so it keeps its presenters while it waits on the backstack.
 */
public abstract class Screen<ApplicationComponent> {

    @NonNull
    private final SparseArray<Presenter<?, ?>> mPresenters = new SparseArray<>();

    private ApplicationComponent mApplicationComponent;

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * Makes the presenter for the view with given id; called once per id.
     */
    @NonNull
    protected abstract Presenter<?, ?> createPresenter(int viewId);

    /**
     * The presenter for the view with given id, made on the first call.
     */
    @NonNull
    public Presenter<?, ?> getPresenter(int viewId) {
        Presenter<?, ?> presenter = mPresenters.get(viewId);
        if (presenter == null) {
            presenter = createPresenter(viewId);
            mPresenters.put(viewId, presenter);
        }
        return presenter;
    }

    /**
     * Set by the activity before the screen is shown, so before its presenters are made.
     */
    void setApplicationComponent(@NonNull ApplicationComponent applicationComponent) {
        mApplicationComponent = applicationComponent;
    }

    @NonNull
    protected ApplicationComponent applicationComponent() {
        return mApplicationComponent;
    }

}
