/*
 * Response body wrapping the list of events under the key events.
 */
package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.Event;

import java.util.List;

public class Events {

    public List<Event> events;
}
