package com.solrorex.regioapp.eventdetail;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorex.regioapp.model.Image;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.nhaarman.triad.Container;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the event detail: texts, images, the info, share and contact rows and the drawer.
 */
public interface EventDetailContainer extends Container {

    void setTitle(@Nullable String title);

    void setSubtitle(@Nullable String subtitle);

    void setDescription(@Nullable String description);

    /**
     * May be empty, never null.
     */
    void setImages(@NonNull List<Image> images);

    void setOpeningTimeTexts(@NonNull List<String> openingTimeTexts);

    /**
     * The share, contact and info rows come as presenters, one row each.
     */
    void addShareOptions(ArrayList<InformationRowPresenter> sharePresenters);

    void addContactOptions(ArrayList<InformationRowPresenter> contactPresenters);

    void addInfoOptions(ArrayList<InformationRowPresenter> infoPresenters);

    void hideInfo();

    void hideContact();

    void hideShare();

    /**
     * Opens the drawer, or closes it when it is open.
     */
    void openDrawer();
}
