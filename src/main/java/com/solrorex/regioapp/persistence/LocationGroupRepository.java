/*
 * Declares storage for location groups, which form a tree through parent ids: single and bulk
 * creation, the top-level groups, the children of one parent, and a check for whether any children
 * exist.
 */
package com.solrorex.regioapp.persistence;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.LocationGroup;

import java.util.List;

public interface LocationGroupRepository {

    void create(@NonNull List<LocationGroup> categories);

    void create(@NonNull LocationGroup locationGroup);

    @NonNull
    List<LocationGroup> findParentCategories();

    List<LocationGroup> findChildCategories(long parentId);

    boolean hasChildCategories(long parentId);

}
