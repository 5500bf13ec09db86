/*
 * Calendar screen view: a drawer layout with a toolbar and a list of events. After inflation it
 * wires the toolbar icon to open or close the start drawer and attaches the adapter. The presenter
 * pushes the event list in through setEvents. The adapter reads that same list for its count, rows
 * and ids, and a row click goes back to the presenter with the row's position.
 */
package com.solrorex.regioapp.calendar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

import java.util.List;

/**
 * Lists the region's events, with a toolbar that toggles the start-side drawer.
 */
public class CalendarView extends RelativeLayoutContainer<CalendarPresenter, ActivityComponent> implements CalendarContainer {

    @Bind(R.id.view_calendar_toolbar) protected Toolbar mToolbar;
    @Bind(R.id.view_calendar_drawerlayout) protected DrawerLayout mDrawerLayout;
    @Bind(R.id.view_calendar_listview) protected ListView mListView;

    @NonNull private final EventsAdapter mAdapter = new EventsAdapter();

    /**
     * Null until the presenter first calls setEvents; the adapter treats null as an empty list.
     */
    @Nullable private List<Event> mEvents;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor preview the toolbar and list setup is skipped.
        if (isInEditMode()) {
            return;
        }

        mToolbar.setTitle(R.string.drawer_calendar);
        mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
            @Override public void onToolbarIconClicked() {
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        mListView.setAdapter(mAdapter);
    }

    @Override public void setEvents(@NonNull List<Event> events) {
        mEvents = events;
        // The adapter reads mEvents directly, so it only needs to be told to redraw.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The position matches the index into the presenter's sorted list, because the presenter hands
     * that same list to setEvents.
     */
    @OnItemClick(R.id.view_calendar_listview) public void onEventClicked(int position) {
        getPresenter().onEventClicked(position);
    }

    private class EventsAdapter extends BaseAdapter {

        @Override public int getCount() {
            return mEvents == null ? 0 : mEvents.size();
        }

        @Override public Event getItem(int position) {
            if (mEvents == null) {
                throw new NullPointerException("mEvents is null");
            }
            return mEvents.get(position);
        }

        @Override public long getItemId(int position) {
            // Row ids come from the event's own id, not from the position.
            return getItem(position).getId();
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and only rebound; otherwise a new one is inflated without
            // attaching it to the parent.
            CalendarItemView itemView = (CalendarItemView) convertView;
            if (itemView == null) {
                itemView = (CalendarItemView) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_calendar_item, parent, false);
            }
            itemView.setEvent(getItem(position));
            return itemView;
        }
    }
}
