package com.nhaarman.triad;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * A view that is connected to a {@link Presenter}.
 */
public interface Container {

    /**
     * Must not be null; BasePresenter reads its Resources from this context.
     */
    @NonNull
    Context getContext();
}
