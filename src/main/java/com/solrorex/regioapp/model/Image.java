package com.solrorex.regioapp.model;

import android.support.annotation.Nullable;

/**
 * One image of an event's or a location's gallery.
 */
public class Image {

    /**
     * May be null, so code loading this image must check it first.
     */
    @Nullable
    private String url;

    public Image(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
}
