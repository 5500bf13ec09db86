/*
 * Holds an event as read from JSON by Gson, with snake_case keys mapped through SerializedName,
 * and serves it both to detail screens and, as a DashboardItem, to dashboard blocks. Apart from
 * plain getters it derives two values: a never-null dashboard subtitle and the next upcoming
 * opening among its calendars. The favorite flag is the only field with a setter.
 */
package com.solrorex.regioapp.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.List;

/**
 * An event in the region, at a Location or at the custom location fields; the favorite flag is
 * kept by the app.
 */
public class Event implements DashboardItem {

    private long id;

    private String title;

    @Nullable
    private String subtitle;

    private String description;

    @SerializedName("long_description")
    private String longDescription;

    @SerializedName("img_url")
    private String imgUrl;

    private List<Image> images;

    @Nullable
    private Location location;

    @SerializedName("custom_location_address")
    private String customLocationAddress;

    @SerializedName("custom_location_zipcode")
    private String customLocationZipcode;

    @SerializedName("custom_location_city")
    private String customLocationCity;

    @SerializedName("custom_location_phone")
    private String customLocationPhone;

    @SerializedName("official_site")
    private String officialSite;

    /**
     * A text for the whole period, e.g. "1 t/m 6 maart".
     */
    private String duration;

    /**
     * Openings of the event in the order given; getUpcomingCalendar scans all of them and
     * OpeningTimesPresenter lists them as rows.
     */
    private List<Calendar> calendars;

    private List<Price> prices;

    private boolean isFavorite;

    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getLongDescription() {
        return longDescription;
    }

    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    @NonNull
    @Override
    public String getSubtitleForDashboard() {
        // A null subtitle becomes the empty string, which the DashboardItem contract reads as
        // hiding the subtitle.
        return subtitle == null ? "" : subtitle;
    }

    public List<Image> getImages() {
        return images;
    }

    @Nullable
    public Location getLocation() {
        return location;
    }

    public String getCustomLocationAddress() {
        return customLocationAddress;
    }

    public String getCustomLocationZipcode() {
        return customLocationZipcode;
    }

    public String getCustomLocationCity() {
        return customLocationCity;
    }

    public String getCustomLocationPhone() {
        return customLocationPhone;
    }

    public String getOfficialSite() {
        return officialSite;
    }

    public String getDuration() {
        return duration;
    }

    public List<Calendar> getCalendars() {
        return calendars;
    }

    /**
     * The calendar with the earliest start from today on, or null when there is none.
     */
    @Nullable
    public Calendar getUpcomingCalendar() {
        // Compared against midnight, so an opening that started earlier today still counts as
        // upcoming.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        Calendar upcoming = null;
        for (Calendar calendar : calendars) {
            DateTime start = calendar.getStartDate();
            // Example: with starts yesterday, in three days and tomorrow, yesterday is skipped,
            // the three-day one is taken first, then tomorrow replaces it as earlier. Strict
            // isBefore keeps the first of two equal starts. Each start string is parsed again on
            // every getStartDate call.
            if (!start.isBefore(today) && (upcoming == null || start.isBefore(upcoming.getStartDate()))) {
                upcoming = calendar;
            }
        }
        return upcoming;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
