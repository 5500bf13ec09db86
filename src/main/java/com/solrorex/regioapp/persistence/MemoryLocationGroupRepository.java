/*
 * Holds location groups in an in-memory map keyed by id and answers tree queries by scanning every
 * group. A group whose parent id is null counts as top-level. Children are matched by comparing
 * their parent id with the requested value. Nothing is persisted, so the groups last only as long
 * as this instance.
 */
package com.solrorex.regioapp.persistence;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.LocationGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemoryLocationGroupRepository implements LocationGroupRepository {

    @NonNull
    private final Map<Long, LocationGroup> mCategories;

    public MemoryLocationGroupRepository() {
        mCategories = new HashMap<>();
    }

    @Override
    public void create(@NonNull LocationGroup locationGroup) {
        // A group with an id already present replaces the earlier one.
        mCategories.put(locationGroup.getId(), locationGroup);
    }

    @Override
    public void create(@NonNull List<LocationGroup> categories) {
        for (LocationGroup locationGroup : categories) {
            create(locationGroup);
        }
    }

    @NonNull
    @Override
    public List<LocationGroup> findParentCategories() {
        List<LocationGroup> results = new ArrayList<>();
        for (LocationGroup locationGroup : mCategories.values()) {
            if (locationGroup.getParentId() == null) {
                results.add(locationGroup);
            }
        }
        return results;
    }

    @Override
    public List<LocationGroup> findChildCategories(long parentId) {
        List<LocationGroup> results = new ArrayList<>();
        for (LocationGroup locationGroup : mCategories.values()) {
            // The null check has to come first. The comparison unboxes the parent id, so a
            // top-level group would otherwise throw a NullPointerException.
            if (locationGroup.getParentId() != null && locationGroup.getParentId() == parentId) {
                results.add(locationGroup);
            }
        }
        return results;
    }

    @Override
    public boolean hasChildCategories(long parentId) {
        // Builds the full child list only to test whether it is empty.
        return !findChildCategories(parentId).isEmpty();
    }

}
