package com.solrorex.regioapp.persistence;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.Slide;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the slides in memory; a new list replaces the old one.
 */
public class MemorySlideRepository implements SlideRepository {

    @NonNull
    private List<Slide> mSlides;

    public MemorySlideRepository() {
        mSlides = new ArrayList<>();
    }

    @Override
    public void create(@NonNull List<Slide> slides) {
        // Copies the list, so later changes by the caller don't reach it; a null list throws.
        mSlides = new ArrayList<>(slides);
    }

}
