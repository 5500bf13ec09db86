package com.solrorex.regioapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * A slide of the app's start: a title over an image.
 */
public class Slide {

    private long id;

    private String title;

    /**
     * Read by Gson from "img_url"; id and title keep their names.
     */
    @SerializedName("img_url")
    private String imgUrl;
}
