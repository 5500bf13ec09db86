/*
 * View contract for the about screen: the presenter pushes the finished description text through
 * setDescription.
 */
package com.solrorex.regioapp.aboutapp;

import android.support.annotation.NonNull;

import com.nhaarman.triad.Container;

public interface AboutAppContainer extends Container {
    void setDescription(@NonNull String description);
}
