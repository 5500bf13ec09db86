/*
 * Response body wrapping the list of slides under the key slides.
 */
package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.Slide;

import java.util.List;

public class Slides {

    public List<Slide> slides;
}
