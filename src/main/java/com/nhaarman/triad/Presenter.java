package com.nhaarman.triad;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

/**
 * Provides any configured {@link Container} with the behavior and state.
 */
public interface Presenter<C extends Container, ActivityComponent> {

    /**
     * Assigns the container to the presenter.
     *
     * @param container         The views container.
     * @param activityComponent The ActivityComponent.
     */
    @MainThread
    void acquire(@NonNull C container, @NonNull ActivityComponent activityComponent);

    /**
     * Releases control of the container. Should be called when the container
     * is detached from a parent.
     */
    @MainThread
    void releaseContainer();

}
