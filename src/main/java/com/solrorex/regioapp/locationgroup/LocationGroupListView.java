/*
 * Displays the child location groups of one group under a toolbar inside a navigation drawer, as
 * the view side of LocationGroupPresenter. Once inflated, the toolbar icon toggles the start
 * drawer and an adapter is attached to the list. The presenter then pushes a title and the groups
 * through setTitle and setLocationGroups. The adapter reads the shared mLocationGroups field
 * directly, so each replacement of that list is followed by notifyDataSetChanged. Row clicks look
 * the group up by position and hand it back to the presenter.
 */
package com.solrorex.regioapp.locationgroup;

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
import com.solrorex.regioapp.drawer.DrawerView;
import com.solrorex.regioapp.model.LocationGroup;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

import java.util.List;

public class LocationGroupListView extends RelativeLayoutContainer<LocationGroupPresenter, ActivityComponent>
    implements LocationGroupContainer {

    /**
     * Created in onFinishInflate, so it stays null in edit mode, and setLocationGroups must not
     * run before inflation finishes.
     */
    private LocationGroupsAdapter mLocationGroupsAdapter;
    /**
     * Null until the presenter first supplies data. While it is null the adapter reports zero
     * rows.
     */
    @Nullable private List<LocationGroup> mLocationGroups;

    @Bind(R.id.view_locationgroup_toolbar) protected Toolbar mToolbar;
    @Bind(R.id.view_locationgroup_drawerlayout) protected DrawerLayout mDrawerLayout;
    @Bind(R.id.view_locationgroup_drawerview) protected DrawerView mDrawerView;
    @Bind(R.id.view_locationgroup_listview) protected ListView mListView;

    public LocationGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationGroupListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Layout previews return here and skip the listener and adapter setup.
        if (isInEditMode()) {
            return;
        }

        mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
            @Override public void onToolbarIconClicked() {
                // The icon toggles rather than always opening, so a second tap closes the drawer
                // it opened.
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        mLocationGroupsAdapter = new LocationGroupsAdapter();
        mListView.setAdapter(mLocationGroupsAdapter);
    }

    @Override public void setTitle(@NonNull String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void setLocationGroups(@NonNull List<LocationGroup> locationGroups) {
        mLocationGroups = locationGroups;
        // This makes the ListView query getCount and getView again against the new list.
        mLocationGroupsAdapter.notifyDataSetChanged();
    }

    @OnItemClick(R.id.view_locationgroup_listview) public void onLocationGroupClicked(int position) {
        // Rows only exist while the list is non-null, because getCount returns zero otherwise. The
        // explicit throw gives a named message if that assumption ever breaks.
        if (mLocationGroups == null) {
            throw new NullPointerException("mLocationGroups is null");
        }

        getPresenter().onLocationGroupClicked(mLocationGroups.get(position));
    }

    private class LocationGroupsAdapter extends BaseAdapter {

        @Override public int getCount() {
            // Null counts as empty. For example, before the presenter's query returns, the list
            // shows zero rows.
            return mLocationGroups == null ? 0 : mLocationGroups.size();
        }

        @Override public LocationGroup getItem(int position) {
            if (mLocationGroups == null) {
                throw new NullPointerException("mLocationGroups is null");
            }
            return mLocationGroups.get(position);
        }

        @Override public long getItemId(int position) {
            // Row ids come from each group's own id, so this goes through getItem and shares its
            // null check.
            return getItem(position).getId();
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the ListView offers one and inflates a new row
            // otherwise. The cast assumes every row in this list is a LocationGroupListItemView.
            LocationGroupListItemView listItemView = (LocationGroupListItemView) convertView;
            if (listItemView == null) {
                // Passing parent with attachToRoot false applies the parent's layout params
                // without adding the row, which the ListView does itself.
                listItemView = (LocationGroupListItemView) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_locationgroup_locationgrouplistitem, parent, false);
            }
            listItemView.setLocationGroup(getItem(position));
            return listItemView;
        }

    }

}
