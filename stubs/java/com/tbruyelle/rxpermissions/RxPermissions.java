// Stand-in for RxPermissions: tells whether the app holds permissions now; the system's prompt is the device's and is not rebuilt.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import rx.Observable;

public final class RxPermissions {

    private final Context mContext;

    private RxPermissions(Context context) {
        mContext = context;
    }

    public static RxPermissions getInstance(Context context) {
        // New instance on every call; RxPermissions's getInstance returns one shared instance.
        return new RxPermissions(context);
    }

    /** Emits once: whether every one of the permissions is granted. */
    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= mContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return Observable.just(granted);
    }
}
