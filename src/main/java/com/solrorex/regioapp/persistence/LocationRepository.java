/*
 * Declares storage for locations: single and bulk creation, saving a changed location, lookup by
 * id, and the ids of locations marked as favorites.
 */
package com.solrorex.regioapp.persistence;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.model.Location;

import java.util.List;

public interface LocationRepository {

    void create(@NonNull Location location);

    void create(@NonNull List<Location> locations);

    void save(@NonNull Location location);

    @Nullable
    Location findById(@Nullable Long id);

    @NonNull
    List<Long> getFavoriteIds();

}
