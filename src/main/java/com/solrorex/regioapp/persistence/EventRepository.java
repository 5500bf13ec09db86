/*
 * Declares storage for events: single and bulk creation, a separate homepage list, saving a
 * changed event, lookup by id, and the ids of events marked as favorites.
 */
package com.solrorex.regioapp.persistence;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.model.Event;

import java.util.List;

public interface EventRepository {

    void create(@NonNull Event event);

    void create(@NonNull List<Event> events);

    void createHomepageEvents(@NonNull List<Event> events);

    void save(@NonNull Event event);

    @NonNull
    List<Event> findHomepageEvents();

    @Nullable
    Event findById(@Nullable Long id);

    @NonNull
    List<Long> getFavoriteIds();

}
