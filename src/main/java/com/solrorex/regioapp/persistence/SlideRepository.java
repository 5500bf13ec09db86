/*
 * One operation stores a whole slide list; the in-memory implementation replaces its list on each
 * call.
 */
package com.solrorex.regioapp.persistence;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.Slide;

import java.util.List;

/**
 * Stores the slides.
 */
public interface SlideRepository {

    void create(@NonNull List<Slide> slides);

}
