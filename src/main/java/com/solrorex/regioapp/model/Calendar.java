package com.solrorex.regioapp.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * One opening of an event: its start as an ISO 8601 date-time and a text for its times.
 */
public class Calendar {

    private String start;

    /**
     * Read from the JSON key "time_string".
     */
    @SerializedName("time_string")
    private String timeString;

    @NonNull
    public DateTime getStartDate() {
        // Parses the ISO 8601 text on every call, e.g. "2016-03-01T10:00:00+01:00", giving a new
        // DateTime each time.
        return new DateTime(start);
    }

    public String getTimeString() {
        return timeString;
    }
}
