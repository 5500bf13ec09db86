/*
 * Holds one location parsed from the API's JSON by Gson, with read-only getters for every field
 * and a setter only for the favorite flag.
 */
package com.solrorex.regioapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A place in the region, as the API gives it; the favorite flag is kept by the app.
 */
public class Location {

    private long id;

    private String name;

    private String description;

    /**
     * Filled from the JSON key "img_url" rather than from the field's own name.
     */
    @SerializedName("img_url")
    private String imgUrl;

    private List<Image> images;

    private String address;

    private String zipcode;

    private String city;

    private String phone;

    private String website;

    /**
     * Latitude and longitude in degrees as plain doubles, so they stay 0 when the JSON leaves them
     * out.
     */
    private double lat;

    private double lng;

    private boolean isFavorite;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getAddress() {
        return address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * The only setter, so the favorite flag is the only state the app changes after parsing.
     */
    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
