package com.solrorex.regioapp.locationgroup;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.LocationGroup;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * Container for one location group's screen: a title and the list of its child groups.
 */
public interface LocationGroupContainer extends Container {

    /**
     * Never null, unlike the detail screens' titles.
     */
    void setTitle(@NonNull String title);

    /**
     * Let the container render given child groups
     *
     * @param locationGroups List of child groups to show
     */
    void setLocationGroups(@NonNull List<LocationGroup> locationGroups);

}
