package com.nhaarman.triad;

import android.support.annotation.NonNull;

/**
 * Mixin interface to be used by {@link android.app.Activity} implementations.
 */
public interface ApplicationComponentProvider<ApplicationComponent> {

    /**
     * Exposes the application-scoped component; the returned value must not be null.
     */
    @NonNull
    ApplicationComponent getApplicationComponent();

}
