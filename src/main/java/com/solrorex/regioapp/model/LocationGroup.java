package com.solrorex.regioapp.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A group of locations; groups form a tree through the parent id, which is null at the top.
 */
public class LocationGroup implements DashboardItem {

    private long id;

    /**
     * Boxed so that a missing or null parent stays null and marks a top group; a primitive long
     * would read 0.
     */
    @Nullable
    @SerializedName("parent_id")
    private Long parentId;

    private String name;

    /**
     * Names the group's icon, e.g. "Bike" for the drawable "bike_medium_white".
     */
    @SerializedName("app_icon")
    private String appIcon;

    @SerializedName("img_url")
    private String imgUrl;

    public long getId() {
        return id;
    }

    @Nullable
    public Long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getAppIconString() {
        return appIcon;
    }

    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Same value as getName, so the dashboard shows the group's name.
     */
    @Override
    public String getTitle() {
        return name;
    }

    /**
     * A group has no subtitle on the dashboard.
     */
    @NonNull
    @Override
    public String getSubtitleForDashboard() {
        return "";
    }
}
