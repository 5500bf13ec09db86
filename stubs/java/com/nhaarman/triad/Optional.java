// Stand-in for the Triad library (com.nhaarman.triad): a value that may be absent.
package com.nhaarman.triad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Holds a value or nothing.
 */
public final class Optional<T> {

    @Nullable
    private final T mValue;

    private Optional(@Nullable T value) {
        mValue = value;
    }

    @NonNull
    public static <T> Optional<T> empty() {
        return new Optional<>(null);
    }

    /**
     * An Optional holding the value; empty when the value is null.
     */
    @NonNull
    public static <T> Optional<T> of(@Nullable T value) {
        return new Optional<>(value);
    }

    public boolean isPresent() {
        return mValue != null;
    }

    /**
     * Throws an IllegalStateException when no value is present.
     */
    @NonNull
    public T get() {
        if (mValue == null) {
            throw new IllegalStateException("No value present.");
        }
        return mValue;
    }

}
