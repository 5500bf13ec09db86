// Stand-in for the Triad library (com.nhaarman.triad): the stack of screens.
package com.nhaarman.triad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;

/**
 * The screens the user went through; iterates from the top (the current screen) down.
 */
public class Backstack implements Iterable<Screen<?>> {

    @NonNull
    private final Deque<Screen<?>> mScreens = new ArrayDeque<>();

    Backstack() {
    }

    void push(@NonNull Screen<?> screen) {
        mScreens.push(screen);
    }

    @Nullable
    Screen<?> pop() {
        return mScreens.poll();
    }

    @Nullable
    Screen<?> peek() {
        return mScreens.peek();
    }

    int size() {
        return mScreens.size();
    }

    @NonNull
    @Override
    public Iterator<Screen<?>> iterator() {
        return Collections.unmodifiableCollection(mScreens).iterator();
    }

}
