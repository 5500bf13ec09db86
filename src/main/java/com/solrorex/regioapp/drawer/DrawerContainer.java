/*
 * Contract the drawer presenter drives: it hands over the parent location groups to list as
 * entries and says which entry, if any, is highlighted.
 */
package com.solrorex.regioapp.drawer;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.LocationGroup;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * The container for the drawer.
 * 
 */
public interface DrawerContainer extends Container {

    void setLocationGroups(@NonNull List<LocationGroup> categories);

    void setDashboardSelected();

    void setCalendarSelected();

    void setMyFavoritesSelected();

    void setOtherRegionsSelected();

    void setAboutAppSelected();

    void setInformationSelected();

    void setLocationGroupSelected(@NonNull LocationGroup locationGroup);

    /**
     * Clears every highlight; the presenter calls it for any screen that has no drawer entry of
     * its own.
     */
    void setNothingSelected();

}
