package com.solrorex.regioapp.favorites;

import android.support.annotation.Nullable;

import com.nhaarman.triad.Container;

import java.util.List;

/**
 * View side of the favorites screen.
 */
public interface FavoritesContainer extends Container {

    /**
     * Paired with setRefreshingDone.
     */
    void setRefreshing();

    void setRefreshingDone();

    /**
     * Null clears the list.
     */
    void setFavorites(@Nullable List<Favorite> favorites);

    void showNoFavoritesMessage();

    void hideNoFavoritesMessage();
}
