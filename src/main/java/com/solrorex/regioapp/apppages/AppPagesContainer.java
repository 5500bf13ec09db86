package com.solrorex.regioapp.apppages;

import android.support.annotation.NonNull;

import com.solrorex.regioapp.model.AppPage;
import com.nhaarman.triad.Container;

import java.util.List;

/**
 * View side of the list of app pages.
 */
public interface AppPagesContainer extends Container {

    void setTitle(@NonNull String title);

    /**
     * Only called with a non-null list, once the load has succeeded.
     */
    void setInformationItems(@NonNull List<AppPage> appPages);
}
