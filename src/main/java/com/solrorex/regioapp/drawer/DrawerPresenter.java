/*
 * Turns drawer taps into navigation and mirrors the current screen as the drawer's highlight. Each
 * click handler reuses a screen of the wanted kind already on the Triad backstack, or builds a new
 * one, and hands it to replaceWith. When a drawer gains control, a background task loads the
 * parent location groups, fills the drawer and then replays the last screen seen by
 * onScreenChanged, so the highlight survives the list being rebuilt. mScreen is the state shared
 * between the screen-change callback and that task.
 */
package com.solrorex.regioapp.drawer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.aboutapp.AboutAppScreen;
import com.solrorex.regioapp.apppages.AppPageScreen;
import com.solrorex.regioapp.apppages.AppPagesScreen;
import com.solrorex.regioapp.calendar.CalendarScreen;
import com.solrorex.regioapp.dashboard.DashboardScreen;
import com.solrorex.regioapp.favorites.FavoritesScreen;
import com.solrorex.regioapp.locationgroup.LocationGroupScreen;
import com.solrorex.regioapp.model.LocationGroup;
import com.solrorex.regioapp.otherregions.OtherRegionsScreen;
import com.solrorex.regioapp.persistence.LocationGroupRepository;
import com.solrorex.regioapp.routes.network.RoutesScreen;
import com.solrorex.stan.async.AsyncTask;
import com.nhaarman.triad.Backstack;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.OnScreenChangedListener;
import com.nhaarman.triad.Screen;
import com.nhaarman.triad.Triad;

import java.util.Iterator;
import java.util.List;

/**
 * The presenter for the {@link DrawerView}.
 * 
 */
public class DrawerPresenter extends BasePresenter<DrawerContainer, ActivityComponent> implements
        OnScreenChangedListener<ApplicationComponent> {

    /**
     * Source of both navigation (replaceWith) and the backstack that findScreen and
     * onLocationGroupClicked search.
     */
    @NonNull
    private final Triad mTriad;
    @NonNull
    private final LocationGroupRepository mLocationGroupRepository;

    /**
     * The screen last shown, marked again once the group entries have loaded.
     */
    @Nullable
    private Screen<ApplicationComponent> mScreen;

    public DrawerPresenter(@NonNull LocationGroupRepository locationGroupRepository, @NonNull Triad triad) {
        mLocationGroupRepository = locationGroupRepository;
        mTriad = triad;
    }

    @Override
    protected void onControlGained(@NonNull DrawerContainer container, @NonNull ActivityComponent parentComponent) {
        // Runs on every acquire, so a view that is detached and reattached gets its group list
        // loaded again; the result reaches the drawer only if a container is still present when
        // the task succeeds.
        new RetrieveLocationGroupsTask().execute();
    }

    public void onDashboardClicked() {
        // Passing back the instance already on the backstack, when one exists, means no second
        // dashboard screen is built; the same find-or-create pattern repeats in the handlers
        // below.
        DashboardScreen screen = findScreen(DashboardScreen.class);
        if (screen == null) {
            screen = new DashboardScreen();
        }
        mTriad.replaceWith(screen);
    }

    public void onCalendarClicked() {
        CalendarScreen screen = findScreen(CalendarScreen.class);
        if (screen == null) {
            screen = new CalendarScreen();
        }
        mTriad.replaceWith(screen);

    }

    /**
     * Group screens are matched by their group's equals rather than by class, since each group
     * gets its own screen; findScreen would return the first group screen of any group.
     */
    public void onLocationGroupClicked(@NonNull LocationGroup locationGroup) {
        LocationGroupScreen screen = null;

        Backstack backstack = mTriad.getBackstack();
        Iterator<Screen<?>> iterator = backstack.iterator();
        // Stops at the first screen whose group equals the clicked one, in backstack iteration
        // order.
        while (iterator.hasNext() && screen == null) {
            Screen<?> s = iterator.next();
            if (s instanceof LocationGroupScreen) {
                if (((LocationGroupScreen) s).getLocationGroup().equals(locationGroup)) {
                    screen = (LocationGroupScreen) s;
                }
            }
        }

        if (screen == null) {
            screen = new LocationGroupScreen(locationGroup);
        }
        mTriad.replaceWith(screen);
    }

    public void onMyFavoritesClicked() {
        FavoritesScreen screen = findScreen(FavoritesScreen.class);
        if (screen == null) {
            screen = new FavoritesScreen();
        }
        mTriad.replaceWith(screen);
    }

    public void onOtherRegionsClicked() {
        OtherRegionsScreen screen = findScreen(OtherRegionsScreen.class);
        if (screen == null) {
            screen = new OtherRegionsScreen();
        }
        mTriad.replaceWith(screen);
    }

    public void onInformationClicked() {
        AppPagesScreen screen = findScreen(AppPagesScreen.class);
        if (screen == null) {
            screen = new AppPagesScreen();
        }
        mTriad.replaceWith(screen);
    }

    public void onAboutAppClicked() {
        AboutAppScreen screen = findScreen(AboutAppScreen.class);
        if (screen == null) {
            screen = new AboutAppScreen();
        }
        mTriad.replaceWith(screen);
    }

    public void onRoutesClicked() {
        RoutesScreen screen = findScreen(RoutesScreen.class);
        if (screen == null) {
            screen = new RoutesScreen();
        }
        mTriad.replaceWith(screen);
    }


    @Nullable
    private <T> T findScreen(@NonNull Class<T> screenClass) {
        Backstack backstack = mTriad.getBackstack();
        for (Screen screen : backstack) {
            if (screen.getClass().equals(screenClass)) {
                return (T) screen;
            }
        }
        return null;
    }

    @Override
    public void onScreenChanged(@NonNull Screen<ApplicationComponent> screen) {
        // Stored before the container check so the task below can replay it once the drawer exists
        // and its entries are loaded.
        mScreen = screen;

        // The screen can change while no view is attached; the highlight is then set once a drawer
        // has loaded its group entries.
        if (container().isPresent()) {
            // Screens without an entry fall to the last branch; for example a RoutesScreen has no
            // setter here, so it clears all highlights.
            if (screen instanceof DashboardScreen) {
                container().get().setDashboardSelected();
            } else if (screen instanceof CalendarScreen) {
                container().get().setCalendarSelected();
            } else if (screen instanceof FavoritesScreen) {
                container().get().setMyFavoritesSelected();
            } else if (screen instanceof OtherRegionsScreen) {
                container().get().setOtherRegionsSelected();
            } else if (screen instanceof AboutAppScreen) {
                container().get().setAboutAppSelected();
            } else if (screen instanceof AppPagesScreen || screen instanceof AppPageScreen) {
                container().get().setInformationSelected();
            } else if (screen instanceof LocationGroupScreen) {
                LocationGroup locationGroup = ((LocationGroupScreen)screen).getLocationGroup();
                container().get().setLocationGroupSelected(locationGroup);
            } else {
                container().get().setNothingSelected();
            }
        }
    }

    /**
     * Loads the top-level groups through the repository in call() and applies them to the drawer
     * in onSuccess.
     */
    private class RetrieveLocationGroupsTask extends AsyncTask<List<LocationGroup>> {

        @Nullable
        @Override
        public List<LocationGroup> call() throws Exception {
            return mLocationGroupRepository.findParentCategories();
        }

        @Override
        protected void onSuccess(@Nullable List<LocationGroup> data) {
            // If the view detached while the query ran, the result is dropped; the next acquire
            // starts a new task.
            if (container().isPresent()) {

                // A null result leaves whatever entries the drawer already shows.
                if (data != null) {
                    container().get().setLocationGroups(data);
                }
                // Must come after setLocationGroups, which replaces every group entry with
                // unselected ones; without this replay a current LocationGroupScreen would lose
                // its highlight.
                if (mScreen != null) {
                    onScreenChanged(mScreen);
                }
            }

        }

    }

}
