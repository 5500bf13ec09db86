// Stand-in for a Crashlytics interface: a check on a report before it is kept.
package com.crashlytics.android.internal;

public interface aU {

    Object a(aX input);
}
