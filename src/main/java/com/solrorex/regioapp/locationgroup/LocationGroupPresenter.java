/*
 * Drives the list of child groups for one parent group. When it gains control of a container, it
 * shows the parent's name as the title and loads the children through an AsyncTask. If children
 * exist they are handed to the container. A null or empty result leads to a screen replacement
 * instead. Picking a child navigates with goTo to a ChildLocationGroupScreen for that child.
 */
package com.solrorex.regioapp.locationgroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.childlocationgroup.ChildLocationGroupScreen;
import com.solrorex.regioapp.model.LocationGroup;
import com.solrorex.regioapp.persistence.LocationGroupRepository;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.List;

public class LocationGroupPresenter extends BasePresenter<LocationGroupContainer, ActivityComponent> {

    @NonNull private final LocationGroupRepository mLocationGroupRepository;
    /**
     * The parent group whose children are listed: its id keys the repository query and its name
     * becomes the title.
     */
    @NonNull private final LocationGroup mLocationGroup;
    @NonNull private final Triad mTriad;

    public LocationGroupPresenter(@NonNull LocationGroup locationGroup,
                                  @NonNull LocationGroupRepository locationGroupRepository,
                                  @NonNull Triad triad) {
        mLocationGroup = locationGroup;
        mLocationGroupRepository = locationGroupRepository;
        mTriad = triad;
    }

    @Override
    protected void onControlGained(@NonNull final LocationGroupContainer container,
                                   @NonNull ActivityComponent component) {

        // The title is set at once, before the child query has returned.
        container.setTitle(mLocationGroup.getName());

        new AsyncTask<List<LocationGroup>>() {
            // call fetches the parent's children by id, and its result is what onSuccess receives.
            @Nullable @Override public List<LocationGroup> call() throws Exception {
                return mLocationGroupRepository.findChildCategories(
                                                   mLocationGroup.getId());
            }

            @Override protected void onSuccess(@Nullable List<LocationGroup> locationGroups) {
                // Null and empty results are handled alike, so a group without children never
                // shows an empty list.
                if (locationGroups == null || locationGroups.isEmpty()) {
                    // No child groups: replace this screen with the group's own screen.
                    mTriad.replaceWith(new ChildLocationGroupScreen(mLocationGroup));
                } else {
                    // Updates the container captured when control was gained.
                    container.setLocationGroups(locationGroups);
                }
            }
        }.execute();
    }

    public void onLocationGroupClicked(@NonNull LocationGroup locationGroup) {
        // A chosen child is opened with goTo, whereas a parent with no children uses replaceWith.
        mTriad.goTo(new ChildLocationGroupScreen(locationGroup));
    }

}
