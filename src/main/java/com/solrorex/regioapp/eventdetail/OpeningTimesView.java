/*
 * Shows the opening-time rows built by the presenter in a LinearLayout, under a toolbar titled for
 * opening times whose icon toggles the drawer. Toolbar setup happens once inflation is finished;
 * the rows arrive later through setOpeningTimes, each inflated from the shared information-row
 * layout and driven by its own presenter.
 */
package com.solrorex.regioapp.eventdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.solrorex.regioapp.view.InformationRowView;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

import java.util.List;

/**
 * View listing an event's opening times as information rows, under a toolbar with the drawer.
 */
public class OpeningTimesView extends RelativeLayoutContainer<OpeningTimesPresenter, ActivityComponent> implements OpeningTimesContainer {

    @Bind(R.id.view_openingtimes_drawerlayout) protected DrawerLayout mDrawerLayout;
    @Bind(R.id.view_openingtimes_toolbar) protected Toolbar mToolbar;
    @Bind(R.id.view_openingtimes_listl) protected LinearLayout mList;

    public OpeningTimesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpeningTimesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Inside the layout editor the view is only drawn, so the toolbar is left as inflated.
        if (isInEditMode()) {
            return;
        }

        mToolbar.setTitle(R.string.openingtimes_title);
        // The toolbar icon opens the drawer when it is closed and closes it when it is open.
        mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
            @Override public void onToolbarIconClicked() {
                // START is the left edge in left-to-right layouts and the right edge in
                // right-to-left ones, so the drawer follows the text direction.
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
    }

    @Override
    public void setOpeningTimes(@NonNull List<InformationRowPresenter> openingTimePresenters) {
        for (InformationRowPresenter presenter : openingTimePresenters) {
            // Inflated with mList as parent but not attached, so the row gets the list's layout
            // params; addView below attaches it. Rows are appended after any already in the list.
            InformationRowView row = (InformationRowView) LayoutInflater.from(getContext()).inflate(R.layout.view_information_row, mList, false);
            row.setPresenter(presenter);
            mList.addView(row);
        }
    }
}
