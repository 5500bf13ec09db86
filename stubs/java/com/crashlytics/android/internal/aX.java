// Stand-in for a Crashlytics report holder: the crash line that a check (aU) looks at.
package com.crashlytics.android.internal;

public final class aX {

    public final String c;

    public aX(String report) {
        c = report;
    }
}
