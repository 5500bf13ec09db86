/*
 * Lets a presenter set a row's title and value text and toggle its arrow.
 */
package com.solrorex.regioapp.view;

import com.nhaarman.triad.Container;

import org.jetbrains.annotations.Nullable;

public interface InformationRowContainer extends Container {
    void setTitle(@Nullable String title);
    void setValue(@Nullable String value);
    void showArrow();
    void hideArrow();
}
