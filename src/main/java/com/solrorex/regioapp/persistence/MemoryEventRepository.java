/*
 * Keeps events in in-memory maps keyed by id and persists only the favorite flags, as a string set
 * of ids in the default shared preferences. Creating an event also hands its location to the
 * location repository and merges its favorite flag with the stored set. Saving writes the flag
 * back in both directions. Homepage events sit in a second map but also go through the normal
 * creation path, so findById finds them too.
 */
package com.solrorex.regioapp.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.model.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemoryEventRepository implements EventRepository {

    @NonNull
    private final LocationRepository mLocationRepository;

    @NonNull
    private final SharedPreferences mPreferences;

    @NonNull
    private final Map<Long, Event> mEvents;

    @NonNull
    private final Map<Long, Event> mHomepageEvents;

    public MemoryEventRepository(@NonNull LocationRepository locationRepository, @NonNull Context context) {
        mLocationRepository = locationRepository;
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mEvents = new HashMap<>();
        mHomepageEvents = new HashMap<>();
    }

    @Override
    public void create(@NonNull Event event) {
        if (event.getLocation() != null) {
            mLocationRepository.create(event.getLocation());
        }
        // A later event with the same id replaces the earlier one in the map.
        mEvents.put(event.getId(), event);

        // Creation only ever adds to the stored set. A favorite event records its id. A
        // non-favorite event whose id is already stored gets its flag set, which is how favorites
        // survive a restart.
        Set<String> favorites = getFavorites();
        if (event.isFavorite()) {
            favorites.add(String.valueOf(event.getId()));
            saveFavorites(favorites);
        } else if (favorites.contains(String.valueOf(event.getId()))) {
            event.setIsFavorite(true);
        }
    }

    @Override
    public void create(@NonNull List<Event> events) {
        for (Event event : events) {
            create(event);
        }
    }

    @Override
    public void createHomepageEvents(@NonNull List<Event> events) {
        for (Event event : events) {
            mHomepageEvents.put(event.getId(), event);
        }
        // Delegating to create puts homepage events into mEvents as well and merges their favorite
        // flags. The homepage map only holds references for findHomepageEvents.
        create(events);
    }

    @Override
    public void save(@NonNull Event event) {
        if (event.getId() == 0) {
            // Events with id 0 are not persisted
            return;
        }

        // Unlike create, this also removes the id when the flag is off. It then commits the whole
        // set, whether or not it changed.
        Set<String> favorites = getFavorites();
        if (event.isFavorite()) {
            favorites.add(String.valueOf(event.getId()));
        } else {
            favorites.remove(String.valueOf(event.getId()));
        }
        saveFavorites(favorites);
    }

    @NonNull
    @Override
    public List<Event> findHomepageEvents() {
        // Returns a fresh list in the map's unspecified order, so callers can change the list
        // without touching the repository.
        return new ArrayList<>(mHomepageEvents.values());
    }

    @Nullable
    @Override
    public Event findById(@Nullable Long id) {
        if (id != null) {
            // Scans every stored event instead of looking up the map key. A null id skips the scan
            // and yields null.
            for (Event event : mEvents.values()) {
                if (event.getId() == id) {
                    return event;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public List<Long> getFavoriteIds() {
        Set<String> favorites = getFavorites();
        List<Long> results = new ArrayList<>();
        for (String favorite : favorites) {
            // Ids were written with String.valueOf, so each entry parses back to its id. Results
            // follow the set's unspecified order.
            results.add(Long.parseLong(favorite));
        }
        return results;
    }

    @NonNull
    private Set<String> getFavorites() {
        Set<String> favorites = mPreferences.getStringSet("event_favorites", new HashSet<String>());
        // Copy, since the set returned by SharedPreferences must not be modified
        return favorites == null ? new HashSet<String>() : new HashSet<>(favorites);
    }

    private void saveFavorites(Set<String> favorites) {
        // commit writes synchronously and blocks the calling thread until the preferences are
        // stored.
        mPreferences.edit().putStringSet("event_favorites", favorites).commit();
    }

}
