// Stand-in for Crashlytics' activity tracker: keeps the activity that is resumed now.
package com.crashlytics.android.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class v implements Application.ActivityLifecycleCallbacks {

    private static final v INSTANCE = new v();

    private WeakReference<Activity> mResumed = new WeakReference<>(null);

    private v() {
    }

    public static v a() {
        return INSTANCE;
    }

    /** The resumed activity, or null when none is. */
    public Activity e() {
        return mResumed.get();
    }

    @Override public void onActivityResumed(Activity activity) {
        mResumed = new WeakReference<>(activity);
    }

    @Override public void onActivityPaused(Activity activity) {
        if (mResumed.get() == activity) mResumed = new WeakReference<>(null);
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override public void onActivityStarted(Activity activity) {
    }

    @Override public void onActivityStopped(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
    }
}
