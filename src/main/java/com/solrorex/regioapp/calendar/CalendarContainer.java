/*
 * Display contract for the calendar: the presenter hands over the whole list of events at once.
 */
package com.solrorex.regioapp.calendar;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.Event;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * View side of the calendar screen.
 */
public interface CalendarContainer extends Container {

    void setEvents(@NonNull List<Event> events);
}
