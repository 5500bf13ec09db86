package com.solrorex.regioapp.otherregions;

import com.nhaarman.triad.Container;

/**
 * View side of the other regions screen; the presenter only needs its context.
 */
public interface OtherRegionsContainer extends Container {
}
