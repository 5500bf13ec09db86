/*
 * Response body wrapping the list of locations under the key locations.
 */
package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.Location;

import java.util.List;

public class Locations {

    public List<Location> locations;
}
