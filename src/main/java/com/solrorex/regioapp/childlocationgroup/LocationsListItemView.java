package com.solrorex.regioapp.childlocationgroup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.model.LocationGroup;

import java.util.Locale;

/**
 * One row of the locations list: the group's icon, the location's name and address and, when the
 * user's position is known, the distance to it.
 */
public class LocationsListItemView extends RelativeLayout {

	@Bind(R.id.view_locationslist_locationrow_iconiv) protected ImageView mIconIV;
	@Bind(R.id.view_locationslist_locationrow_titletv) protected TextView mTitleTV;
	@Bind(R.id.view_locationslist_locationrow_addresstv) protected TextView mAddressTV;
	@Bind(R.id.view_locationslist_locationrow_distancetv) protected TextView mDistanceTV;

	public LocationsListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LocationsListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		if (!isInEditMode()) {
			ButterKnife.bind(this);
		}
	}

	/**
	 * A user position of 0, 0 counts as unknown and hides the distance.
	 */
	public void setLocation(@NonNull Location location, double latitude, double longitude) {
		mTitleTV.setText(location.getName());
		mAddressTV.setText(location.getAddress());
		if (latitude == 0 && longitude == 0) {
			// GONE rather than INVISIBLE, so the row closes up the space.
			mDistanceTV.setVisibility(GONE);
		} else {
			// distanceBetween writes the distance in metres into results[0]; one slot is enough
			// since no bearings are read.
			float[] results = new float[1];
			android.location.Location.distanceBetween(latitude, longitude, location.getLat(), location.getLng(), results);
			// Metres divided by 1000 gives kilometres. For example, 2500 m is passed as 2.5 to the
			// string's format.
			mDistanceTV.setText(getContext().getString(R.string.locationslist_distance, results[0] / 1000));
			mDistanceTV.setVisibility(VISIBLE);
		}
	}

	/**
	 * Shows the group's icon, found by name as in the drawer.
	 */
	public void setLocationGroup(@NonNull LocationGroup locationGroup) {
		// Lower-cased with a fixed locale so the name matches resource names in any device
		// language. For example, "Bike" becomes bike_medium_white.
		String appIconString = locationGroup.getAppIconString().toLowerCase(Locale.US);
		int drawableId = getResources().getIdentifier(appIconString + "_medium_white", "drawable", getContext().getPackageName());
		if (drawableId == 0) { // 0 if not found
			// An unknown icon name shows the question icon rather than nothing.
			drawableId = R.drawable.question_medium_white;
		}
		mIconIV.setImageResource(drawableId);
	}

}
