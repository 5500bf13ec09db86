package com.solrorex.regioapp.eventdetail;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.view.InformationRowPresenter;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * View side of the opening-times screen: one row per opening of the event.
 */
public interface OpeningTimesContainer extends Container {

    /**
     * One presenter per calendar of the event, in the event's order.
     */
    void setOpeningTimes(@NonNull List<InformationRowPresenter> openingTimePresenters);
}
