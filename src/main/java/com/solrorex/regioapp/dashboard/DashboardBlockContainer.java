/*
 * Contract for one dashboard tile: a presenter sets its image, by model or by URL, sets its title
 * and subtitle, or hides the subtitle.
 */
package com.solrorex.regioapp.dashboard;

import com.solrorex.regioapp.model.Image;
import com.nhaarman.triad.Container;

/**
 * Container
 */
public interface DashboardBlockContainer extends Container {

    void setImage(Image image);

    void setImageUrl(String imgUrl);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void hideSubtitle();
}
