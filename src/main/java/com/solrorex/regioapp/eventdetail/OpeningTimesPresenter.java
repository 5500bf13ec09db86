package com.solrorex.regioapp.eventdetail;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Calendar;
import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents the openings of one event, each as a row with its weekday name and its time text, in
 * the event's order. A row opens nothing, so the triad its screen hands over is not kept.
 */
public class OpeningTimesPresenter extends BasePresenter<OpeningTimesContainer, ActivityComponent> {

    @NonNull
    private final Event mEvent;

    public OpeningTimesPresenter(@NonNull Event event, @NonNull Triad triad) {
        mEvent = event;
    }

    @Override
    protected void onControlGained(@NonNull OpeningTimesContainer container, @NonNull ActivityComponent activityComponent) {
        // Monday first, indexed with the Joda day of week minus one, as in the event detail.
        final String[] days = container.getContext().getResources().getStringArray(R.array.days);

        List<InformationRowPresenter> presenters = new ArrayList<>();
        for (Calendar cal : mEvent.getCalendars()) {
            // Joda numbers Monday 1 to Sunday 7, so Wednesday (3) reads days[2]; the array needs
            // all seven names.
            String day = days[cal.getStartDate().getDayOfWeek() - 1];
            // False is passed for every row.
            presenters.add(new InformationRowPresenter(day, cal.getTimeString(), false));
        }
        container.setOpeningTimes(presenters);
    }
}
