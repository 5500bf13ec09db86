/*
 * Runnable holding its owner; run() passes owner's access$6600 result for f.a into owner.a.
 */
package com.crashlytics.android;

final class E implements Runnable {
    private v a;

    E(v owner) {
        a = owner;
    }

    @Override
    public final void run() {
        a.a(v.access$6600(a, f.a));
    }
}
