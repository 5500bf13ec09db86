/*
 * Describes the event detail screen for Triad: it names the layout to inflate and creates a
 * presenter per view id, giving the drawer view the application's shared drawer presenter and
 * every other id a new EventDetailPresenter for this event.
 */
package com.solrorex.regioapp.eventdetail;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Event;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class EventDetailScreen extends Screen<ApplicationComponent> {
    @NonNull private final Event mEvent;

    public EventDetailScreen(@NonNull Event event) {
        mEvent = event;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_eventdetail;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(int viewId) {
        if (viewId == R.id.view_drawer) {
            return applicationComponent().drawerPresenter();
        }

        // The repository and Triad come from the application component, so the presenter needs no
        // lookups of its own.
        return new EventDetailPresenter(mEvent, applicationComponent().getRepositoryGateway().eventRepository(), applicationComponent().triad());
    }
}
