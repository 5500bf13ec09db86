/*
 * Callable that captures a date, thread and throwable when built and, when called, hands all three
 * with its owner to v.access$6400.
 */
package com.crashlytics.android;

import java.util.Date;
import java.util.concurrent.Callable;

final class N implements Callable {
    private v d;
    private Date a;
    private Thread b;
    private Throwable c;

    N(v owner, Date date, Thread thread, Throwable exception) {
        d = owner;
        a = date;
        b = thread;
        c = exception;
    }

    @Override
    public final Object call() throws Exception {
        v.access$6400(d, a, b, c);
        // The result is always null, so a caller learns only whether the call completed or threw.
        return null;
    }
}
