/*
 * Plain data holder filled from JSON by Gson; each field takes the key of its own name except
 * imgUrl, which is read from img_url. Only getters exist, so it is read-only.
 */
package com.solrorex.regioapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * An information page of the app.
 */
public class AppPage {

    private long id;

    private String title;

    private String description;

    @SerializedName("img_url")
    private String imgUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
