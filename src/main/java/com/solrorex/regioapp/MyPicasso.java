package com.solrorex.regioapp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * One shared image loader for the app, through Picasso.
 */
public class MyPicasso {

    @Nullable
    private static MyPicasso sInstance;

    @NonNull
    private final Picasso mPicasso;

    private MyPicasso(@NonNull Context context) {
        // The application context is kept, so the shared instance never holds on to the activity
        // that first asked for it.
        mPicasso = Picasso.with(context.getApplicationContext());
    }

    @NonNull
    public static synchronized MyPicasso with(@NonNull Context context) {
        // Only the first caller's context is used; later calls get the same instance.
        if (sInstance == null) {
            sInstance = new MyPicasso(context);
        }
        return sInstance;
    }

    /**
     * Loads the image at the url into the view.
     */
    public void load(@Nullable String url, @NonNull ImageView imageView) {
        mPicasso.load(url).into(imageView);
    }
}
