/*
 * List page of the child location group screen: a pull-to-refresh layout around a ListView with a
 * header that cannot be clicked. The presenter pushes the group, the locations and the user's
 * position into fields. The header and adapter read those fields: the header shows the group name
 * and location count, and the rows are bound with the current position. Because a new position
 * does not notify the adapter, it only appears in rows as they are rebound. Clicks on list
 * positions are turned into location indexes and forwarded to the presenter. Starting and stopping
 * the refresh spinner are both posted to the view's message queue.
 */
package com.solrorex.regioapp.childlocationgroup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.model.LocationGroup;
import com.nhaarman.triad.AdapterRelativeLayoutContainer;

import java.util.List;

public class LocationsListView extends AdapterRelativeLayoutContainer<LocationsListPresenter, ActivityComponent> implements LocationsListContainer {

	@Bind(R.id.view_sublocationgroup_locationslist_swiperefreshlayout) protected SwipeRefreshLayout mSwipeRefreshLayout;
	@Bind(R.id.view_sublocationgroup_locationslist_listview) protected ListView mListView;
	/**
	 * Inflated in onFinishInflate. setLocationGroup and setLocations write into it, so they rely
	 * on inflation having run outside edit mode.
	 */
	private View mHeader;
	@NonNull private final LocationsAdapter mAdapter = new LocationsAdapter();
	@Nullable private LocationGroup mLocationGroup;
	@Nullable private List<Location> mLocations;
	/**
	 * Both stay 0.0 until the first position arrives, and rows bound before then are given 0.0,
	 * 0.0.
	 */
	private double mLatitude;
	private double mLongitude;

	public LocationsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LocationsListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		if (!isInEditMode()) {
			DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
			// Puts the refresh spinner at half the screen height.
			int offset = displayMetrics.heightPixels / 2;
			// Example: on a screen 1920 pixels high the offset is 960 for both the start and end
			// position. With false the spinner is not scaled.
			mSwipeRefreshLayout.setProgressViewOffset(false, offset, offset);
			mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.primarycolor), getResources().getColor(R.color.secondarycolor));

			mHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_locationlist_header, mListView, false);

			// Passing false for isSelectable makes the header unclickable, so item clicks come
			// only from location rows.
			mListView.addHeaderView(mHeader, null, false);

			// The header is added before setAdapter, which older Android versions require.
			mListView.setAdapter(mAdapter);
		}
	}

	@Override public void setLocationGroup(@NonNull LocationGroup locationGroup) {
		mLocationGroup = locationGroup;
		TextView headerTV = (TextView) mHeader.findViewById(R.id.view_locationlist_header_textview);
		headerTV.setText(locationGroup.getName());
	}

	@Override public void setLocations(@NonNull List<Location> locations) {
		mLocations = locations;
		TextView headerCounterTV = (TextView) mHeader.findViewById(R.id.view_locationlist_header_counter_textview);
		// The size is formatted into the counter string; for example, 12 locations pass 12. The
		// counter is made visible only once locations arrive.
		headerCounterTV.setText(getContext().getString(R.string.location_counter, locations.size()));
		headerCounterTV.setVisibility(VISIBLE);
		// The list is kept by reference, and the notify makes the adapter reread getCount and
		// rebind the rows.
		mAdapter.notifyDataSetChanged();
	}

	@Override public void setUserLocation(double latitude, double longitude) {
		mLatitude = latitude;
		// The adapter is not notified, so rows already on screen keep their previous position
		// until they are rebound.
		mLongitude = longitude;
	}

	@Override public void setRefreshing() {
		// Posting defers the call to the view's UI thread queue instead of running it immediately.
		post(new Runnable() {
			@Override public void run() {
				mSwipeRefreshLayout.setRefreshing(true);
			}
		});
	}

	/**
	 * Posted as well, so it cannot run before a start that is still waiting.
	 */
	@Override public void setRefreshingDone() {
		post(new Runnable() {
			@Override public void run() {
				mSwipeRefreshLayout.setRefreshing(false);
			}
		});
	}

	/**
	 * Example: with one header row, tapping the first location gives position 1, which becomes
	 * index 0 in mLocations.
	 */
	@OnItemClick(R.id.view_sublocationgroup_locationslist_listview)
	public void onLocationClicked(int position) {
		if (mLocations == null) throw new NullPointerException("mLocations is null");
		// Click positions include the header rows, so they are subtracted.
		getPresenter().onLocationClicked(mLocations.get(position - mListView.getHeaderViewsCount()));
	}

	private class LocationsAdapter extends BaseAdapter {

		@Override public int getCount() {
			// Returns 0 while no locations are set, so only the header shows.
			return mLocations == null ? 0 : mLocations.size();
		}

		@Override public Location getItem(int position) {
			if (mLocations == null) throw new NullPointerException("locations == null");
			// Positions here are adapter positions, already without header rows, because the
			// ListView offsets them for the header.
			return mLocations.get(position);
		}

		@Override public long getItemId(int position) {
			// Row ids come from the locations' ids.
			return getItem(position).getId();
		}

		@Override public View getView(int position, View view, ViewGroup parent) {
			// There is only one row type, so a recycled view can always be cast and reused.
			LocationsListItemView locationsListItemView = (LocationsListItemView) view;
			if (locationsListItemView == null) {
				locationsListItemView = (LocationsListItemView) LayoutInflater.from(getContext()).inflate(R.layout.view_locationslist_locationlistitem, parent, false);
			}
			// Each bind passes the latest stored user position, so a row's location data is
			// refreshed whenever it is redrawn.
			locationsListItemView.setLocation(getItem(position), mLatitude, mLongitude);
			// The group is applied only once setLocationGroup has supplied one.
			if (mLocationGroup != null) locationsListItemView.setLocationGroup(mLocationGroup);
			return locationsListItemView;
		}

	}

}
