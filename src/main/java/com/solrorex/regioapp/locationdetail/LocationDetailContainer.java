/*
 * Lists the calls the location detail presenter makes on its view. Contact and share rows arrive
 * as lists of InformationRowPresenter, and hideContact and hideShare are the calls for those two
 * sections.
 */
package com.solrorex.regioapp.locationdetail;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.model.Image;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.nhaarman.triad.Container;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the location detail: texts, images and the contact and share rows.
 */
public interface LocationDetailContainer extends Container {

    /**
     * Null is allowed for the title.
     */
    void setTitle(@Nullable String title);

    /**
     * Null is allowed for the description as well.
     */
    void setDescription(@Nullable String description);

    void setDescriptionLinkText(@Nullable String linkText);

    void setImages(@NonNull List<Image> images);

    void addContactPresenters(@NonNull ArrayList<InformationRowPresenter> contactPresenters);

    void addSharePresenters(ArrayList<InformationRowPresenter> sharePresenters);

    void hideContact();

    void hideShare();
}
