/*
 * Immutable value for one favorites row: title, description and image URL may each be null, while
 * the type is required and picks the label FavoriteRow shows.
 */
package com.solrorex.regioapp.favorites;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * One row of the favorites list: a favorite event or location.
 */
public class Favorite {

    /**
     * EVENT gives the event label in FavoriteRow; any other type, here only LOCATION, gives the
     * location label.
     */
    public enum Type {
        EVENT, LOCATION
    }

    @Nullable private final String mTitle;
    @Nullable private final String mDescription;
    @Nullable private final String mImgUrl;
    @NonNull private final Type mType;

    public Favorite(@Nullable final String title, @Nullable final String description,
                    @Nullable final String imgUrl, @NonNull final Type type) {
        mTitle = title;
        mDescription = description;
        mImgUrl = imgUrl;
        mType = type;
    }

    @Nullable public String getTitle() {
        return mTitle;
    }

    @Nullable public String getDescription() {
        return mDescription;
    }

    @Nullable public String getImgUrl() {
        return mImgUrl;
    }

    @NonNull public Type getType() {
        return mType;
    }
}
