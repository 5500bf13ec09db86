package com.solrorex.regioapp.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * An item that can fill a dashboard block: an image, a title and a subtitle.
 */
public interface DashboardItem {

    /**
     * The title and image URL may be null.
     */
    @Nullable
    String getImgUrl();

    @Nullable
    String getTitle();

    /**
     * An empty string hides the block's subtitle.
     */
    @NonNull
    String getSubtitleForDashboard();
}
