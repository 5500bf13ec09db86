/*
 * Response body wrapping the list of routes under the key routes.
 */
package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.Route;

import java.util.List;

public class RoutesResponse {

    public List<Route> routes;
}
