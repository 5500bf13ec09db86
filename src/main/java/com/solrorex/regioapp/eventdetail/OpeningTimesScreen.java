/*
 * Describes the opening-times screen that the event detail presenter navigates to: it names the
 * layout to inflate, gives the drawer view the application's shared drawer presenter, and builds
 * an OpeningTimesPresenter for the event and Triad for any other view id.
 */
package com.solrorex.regioapp.eventdetail;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ApplicationComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Event;
import com.nhaarman.triad.Presenter;
import com.nhaarman.triad.Screen;

public class OpeningTimesScreen extends Screen<ApplicationComponent> {
    @NonNull private final Event mEvent;

    public OpeningTimesScreen(@NonNull Event event) {
        mEvent = event;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_openingtimes;
    }

    @NonNull
    @Override
    protected Presenter<?, ?> createPresenter(int viewId) {
        if (viewId == R.id.view_drawer) {
            return applicationComponent().drawerPresenter();
        }

        return new OpeningTimesPresenter(mEvent, applicationComponent().triad());
    }
}
