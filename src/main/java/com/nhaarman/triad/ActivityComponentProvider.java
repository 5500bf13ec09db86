/*
 * Supplies the activity-scoped component, of an implementer-chosen type, marked non-null.
 */
package com.nhaarman.triad;

import android.support.annotation.NonNull;

public interface ActivityComponentProvider<ActivityComponent> {

    @NonNull
    ActivityComponent getActivityComponent();

}
