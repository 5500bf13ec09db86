/*
 * A single access point to the four repositories, so callers depend on one object rather than on
 * each repository separately.
 */
package com.solrorex.regioapp.persistence;

import android.support.annotation.NonNull;

public interface RepositoryGateway {

    @NonNull
    SlideRepository slideRepository();

    @NonNull
    LocationGroupRepository locationGroupRepository();

    @NonNull
    EventRepository eventRepository();

    @NonNull
    LocationRepository locationRepository();

}
