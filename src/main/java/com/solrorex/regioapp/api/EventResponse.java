/*
 * Response body wrapping a single event under the key event.
 */
package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.Event;

public class EventResponse {

    public Event event;
}
