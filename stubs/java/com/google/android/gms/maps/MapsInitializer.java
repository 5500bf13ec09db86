// Stand-in for Google Play services' MapsInitializer: the stand-in map needs no set-up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /** The real one loads the maps library; the stand-in map draws itself, so there is nothing to load. */
    public static void initialize(Context context) {
    }
}
