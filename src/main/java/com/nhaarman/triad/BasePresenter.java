/*
 * Tracks which container a presenter currently controls, along with that container's resources and
 * the activity component passed in. acquire swaps in a container only when it differs from the
 * current one. It first fires onControlLost for the old container, then stores the new state and
 * fires onControlGained. releaseContainer clears all three values and fires onControlLost.
 * setContainer replaces the container and resources without any callback and leaves the activity
 * component as it was. Subclasses react in the two hooks and read the current state through the
 * accessor methods.
 */
package com.nhaarman.triad;

import android.content.res.Resources;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A base implementation of the {@link Presenter} interface for use
 * with any {@link Container}.
 *
 * @param <C> The type of the Container.
 */
public class BasePresenter<C extends Container, ActivityComponent> implements Presenter<C, ActivityComponent> {

    @NonNull
    private Optional<C> mContainer = Optional.empty();

    @NonNull
    private Optional<Resources> mResources = Optional.empty();

    @Nullable
    private ActivityComponent mActivityComponent;

    @MainThread
    @Override
    public final void acquire(@NonNull C container, @NonNull ActivityComponent activityComponent) {
        // Acquiring the container already held (by equals) does nothing, so onControlGained is not
        // fired twice for one container.
        if (!mContainer.isPresent() || !container.equals(mContainer.get())) {
            if(mContainer.isPresent()){
                onControlLost();
            }

            mContainer = Optional.of(container);
            mResources = resources(container);

            mActivityComponent = activityComponent;
            onControlGained(container, activityComponent);
        }
    }

    public final void setContainer(@NonNull C container) {
        mContainer = Optional.of(container);
        mResources = resources(container);
    }

    private Optional<Resources> resources(@NonNull C container) {
        // Stays empty when the container's context or that context's resources are null; otherwise
        // it wraps the context's resources.
        return container.getContext() == null || container.getContext().getResources() == null ? Optional.<Resources>empty() : Optional.of(container.getContext().getResources());
    }

    @MainThread
    @Override
    public final void releaseContainer() {
        // Releasing when no container is held is a no-op, so onControlLost fires at most once for
        // each acquired container.
        if (mContainer.isPresent()) {
            mContainer = Optional.empty();
            mResources = Optional.empty();
            mActivityComponent = null;
            onControlLost();
        }
    }

    /**
     * Called when the container was acquired.
     *
     * @param container         The Container.
     * @param activityComponent The ActivityComponent.
     */
    @MainThread
    protected void onControlGained(@NonNull C container, @NonNull ActivityComponent activityComponent) {
    }

    /**
     * Called when the container is released before {@link #acquire(Container, Object)}
     * is called again.
     */
    @MainThread
    protected void onControlLost() {
    }

    @NonNull
    public Optional<C> container() {
        return mContainer;
    }

    @NonNull
    public Optional<ActivityComponent> activityComponent() {
        return Optional.of(mActivityComponent);
    }

    @NonNull
    public Optional<Resources> resources() {
        return mResources;
    }

}
