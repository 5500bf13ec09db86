/*
 * Keeps locations in an in-memory map keyed by id and persists only which ones are favorites, as a
 * string set of ids under its own key in the default shared preferences. Creation merges the
 * stored flag into each location and records new favorites. save writes the current flag back.
 * getFavoriteIds reads the stored set directly, so it works even before any location is created.
 */
package com.solrorex.regioapp.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.model.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemoryLocationRepository implements LocationRepository {

    @NonNull
    private final SharedPreferences mPreferences;

    @NonNull
    private final Map<Long, Location> mLocations;

    public MemoryLocationRepository(@NonNull Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mLocations = new HashMap<>();
    }

    @Override
    public void create(@NonNull Location location) {
        // A location with an id already present replaces the earlier one.
        mLocations.put(location.getId(), location);

        // Creation only adds to the stored set. A favorite location records its id. A non-favorite
        // location whose id is stored is marked favorite, so the flag carries across restarts.
        Set<String> favorites = getFavorites();
        if (location.isFavorite()) {
            favorites.add(String.valueOf(location.getId()));
            saveFavorites(favorites);
        } else if (favorites.contains(String.valueOf(location.getId()))) {
            location.setIsFavorite(true);
        }
    }

    @Override
    public void create(@NonNull List<Location> locations) {
        for (Location location : locations) {
            create(location);
        }
    }

    @Override
    public void save(@NonNull Location location) {
        // There is no id-0 guard here, unlike the event repository, so every id is written. This
        // is the only path that removes an id from the stored set.
        Set<String> favorites = getFavorites();
        if (location.isFavorite()) {
            favorites.add(String.valueOf(location.getId()));
        } else {
            favorites.remove(String.valueOf(location.getId()));
        }
        saveFavorites(favorites);
    }

    @Nullable
    @Override
    public Location findById(@Nullable Long id) {
        if (id != null) {
            // Scans every stored location. A null id yields null.
            for (Location location : mLocations.values()) {
                if (location.getId() == id) {
                    return location;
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
            // Each entry was written with String.valueOf, so parsing gives back the original id.
            results.add(Long.parseLong(favorite));
        }
        return results;
    }

    @NonNull
    private Set<String> getFavorites() {
        Set<String> favorites = mPreferences.getStringSet("location_favorites", new HashSet<String>());
        // Copy, since the set returned by SharedPreferences must not be modified
        return favorites == null ? new HashSet<String>() : new HashSet<>(favorites);
    }

    private void saveFavorites(Set<String> favorites) {
        // commit writes synchronously before returning.
        mPreferences.edit().putStringSet("location_favorites", favorites).commit();
    }

}
