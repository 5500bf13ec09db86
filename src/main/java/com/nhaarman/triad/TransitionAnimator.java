/*
 * Animates from an old view to a possibly null new view, forward or backward, and reports through
 * a Triad.Callback; each method returns a boolean.
 */
package com.nhaarman.triad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public interface TransitionAnimator {

    boolean forward(@Nullable View newSubview,
                    @NonNull View oldView,
                    @NonNull Triad.Callback animatorListener);

    boolean backward(@Nullable View newSubview,
                     @NonNull View oldView,
                     @NonNull Triad.Callback animatorListener);

}
