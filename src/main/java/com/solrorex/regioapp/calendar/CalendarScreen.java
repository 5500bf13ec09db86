package com.solrorex.regioapp.calendar;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

/**
 * Screen for the list of the region's events. The drawer view gets the shared drawer presenter;
 * every other view id gets a new CalendarPresenter.
 */
public class CalendarScreen extends Screen<ApplicationComponent> {

    @Override
    protected int getLayoutResId() {
        return R.layout.view_calendar;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(final int viewId) {
        // Checked first, because every other id falls through to a new CalendarPresenter.
        if (viewId == R.id.view_drawer) {
            return applicationComponent().drawerPresenter();
        }
        return new CalendarPresenter(
                applicationComponent().getApiFactory().getAsyncEventApi(),
                applicationComponent().getRepositoryGateway().eventRepository(),
                applicationComponent().triad());
    }
}
