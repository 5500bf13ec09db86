/*
 * Implements aU.a by checking the current activity from internal.v and deferring to
 * Crashlytics.access$6500 with input.c only when that activity is usable.
 */
package com.crashlytics.android;

import android.app.Activity;

import com.crashlytics.android.internal.aU;
import com.crashlytics.android.internal.aX;

final class m implements aU {
    private Crashlytics a;

    m(Crashlytics crashlytics) {
        a = crashlytics;
    }

    @Override
    public final Object a(aX input) {
        // Only goes on with a visible, running activity; otherwise answers true
        Activity activity = com.crashlytics.android.internal.v.a().e();
        // The && chain short-circuits, so isFinishing() and j() are not called when there is no
        // activity.
        return activity != null && !activity.isFinishing() && a.j() ? Crashlytics.access$6500(a, activity, input.c) : true;
    }
}
