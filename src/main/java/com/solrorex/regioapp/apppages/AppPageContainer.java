package com.solrorex.regioapp.apppages;

import com.nhaarman.triad.Container;

/**
 * View side of one app page.
 */
public interface AppPageContainer extends Container {

    /**
     * The presenter calls each setter again every time it gains control.
     */
    void setImage(String url);

    void setDescription(String description);

    void setTitle(String title);
}
