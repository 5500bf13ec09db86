// Stand-in for the Crashlytics SDK: keeps each crash as one line in a log in the app's files dir; nothing is sent anywhere.
package com.crashlytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class Crashlytics {

    private Crashlytics() {
    }

    /**
     * Puts the crash handler in front of the one in place (in place of an earlier one of its own)
     * and starts keeping the resumed activity.
     */
    public static void start(Context context) {
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(com.crashlytics.android.internal.v.a());
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof v) previous = ((v) previous).b;
        v handler = new v(new Crashlytics(), context.getFilesDir(), previous);
        new E(handler).run();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** Whether the user is asked before a report goes out: the real SDK reads it from its server, the stand-in sends nothing. */
    boolean j() {
        return false;
    }

    /** The real SDK asks the user on the activity whether to send the report; the stand-in sends nothing, so it has nothing to ask. */
    static boolean access$6500(Crashlytics crashlytics, Activity activity, String report) {
        return true;
    }
}
