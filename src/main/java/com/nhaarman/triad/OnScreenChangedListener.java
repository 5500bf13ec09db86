package com.nhaarman.triad;

import android.support.annotation.NonNull;

/**
 * Interface definition for a callback to be invoked when the current
 * screen is changed.
 */
public interface OnScreenChangedListener<ApplicationComponent> {

    /**
     * Called when the current screen changes.
     *
     * @param screen The new screen.
     */
    void onScreenChanged(@NonNull Screen<ApplicationComponent> screen);

}
