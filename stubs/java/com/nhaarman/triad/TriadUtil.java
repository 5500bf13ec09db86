// Stand-in for the Triad library (com.nhaarman.triad): lookups through a view's context.
package com.nhaarman.triad;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;

/**
 * Finds the activity component and the presenters through the activity behind a context.
 */
public final class TriadUtil {

    private TriadUtil() {
    }

    /**
     * The activity component of the {@link ActivityComponentProvider} behind given context.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <ActivityComponent> ActivityComponent findActivityComponent(@NonNull Context context) {
        return ((ActivityComponentProvider<ActivityComponent>) find(context, ActivityComponentProvider.class)).getActivityComponent();
    }

    /**
     * The current screen's presenter for the view with given id, through the
     * {@link ScreenProvider} behind given context.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <P extends Presenter<?, ?>> P findPresenter(@NonNull Context context, int viewId) {
        return (P) find(context, ScreenProvider.class).getCurrentScreen().getPresenter(viewId);
    }

    @NonNull
    private static <T> T find(@NonNull Context context, @NonNull Class<T> type) {
        Context current = context;
        while (!type.isInstance(current) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!type.isInstance(current)) {
            throw new IllegalArgumentException("No " + type.getSimpleName() + " behind " + context + ".");
        }
        return type.cast(current);
    }

}
