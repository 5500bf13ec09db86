// Stand-in for a Crashlytics constant: the crash log's file name.
package com.crashlytics.android;

final class f {

    static final String a = "crash.log";
}
