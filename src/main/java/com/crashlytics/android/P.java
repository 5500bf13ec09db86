/*
 * Runnable that forwards the captured date, thread and throwable to v.access$6800, but only while
 * the owner's m flag reads false.
 */
package com.crashlytics.android;

import java.util.Date;

final class P implements Runnable {
    private v d;
    private Date a;
    private Thread b;
    private Throwable c;

    P(v owner, Date date, Thread thread, Throwable exception) {
        d = owner;
        a = date;
        b = thread;
        c = exception;
    }

    @Override
    public final void run() {
        // m is read when run() executes, not at construction, so a flag set after scheduling still
        // skips the call.
        if(!d.m.get())
            v.access$6800(d, a, b, c);
    }
}
