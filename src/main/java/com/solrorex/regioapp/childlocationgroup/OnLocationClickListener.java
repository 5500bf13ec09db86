package com.solrorex.regioapp.childlocationgroup;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.Location;

/**
 * Told when a location is tapped on the list or on the map page.
 */
public interface OnLocationClickListener {

	/**
	 * The map page passes the same Location object it was handed, not a copy.
	 */
	void onLocationClicked(@NonNull Location location);

}
