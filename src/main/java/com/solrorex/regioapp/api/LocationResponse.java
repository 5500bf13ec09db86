/*
 * Response body wrapping one location under the key location.
 */
package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.Location;

public class LocationResponse {

    public Location location;
}
