package com.solrorex.regioapp.calendar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Calendar;
import com.solrorex.regioapp.model.Event;

import org.joda.time.format.DateTimeFormat;

/**
 * One row of the calendar: the event's title and the date and time text of its upcoming opening.
 */
public class CalendarItemView extends RelativeLayout {

    @Bind(R.id.view_calendar_item_titletv) protected TextView mTitleTV;
    @Bind(R.id.view_calendar_item_datetv) protected TextView mDateTV;

    public CalendarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding is skipped in the layout editor's preview.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setEvent(@NonNull Event event) {
        mTitleTV.setText(event.getTitle());

        // An event without an upcoming opening gets an empty date text.
        Calendar calendar = event.getUpcomingCalendar();
        if (calendar == null) {
            mDateTV.setText(null);
        } else {
            // Two-digit day, two-digit month and four-digit year joined by dashes, then a space
            // and the calendar's time text.
            mDateTV.setText(DateTimeFormat.forPattern("dd-MM-yyyy").print(calendar.getStartDate()) + " " + calendar.getTimeString());
        }
    }
}
