/*
 * Shows the favourites list inside a drawer layout with a toolbar and pull-to-refresh spinner, and
 * is the container that FavoritesPresenter drives. The presenter pushes state through
 * setRefreshing, setRefreshingDone, setFavorites and the no-favourites message. An inner adapter
 * draws rows from the current favourites list. Row clicks pass their position back to the
 * presenter, which maps it to an event or a location.
 */
package com.solrorex.regioapp.favorites;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

import java.util.List;

public class FavoritesView extends RelativeLayoutContainer<FavoritesPresenter, ActivityComponent> implements FavoritesContainer {
    @Bind(R.id.view_favorites_drawerlayout) protected DrawerLayout mDrawerLayout;
    @Bind(R.id.view_favorites_toolbar) protected Toolbar mToolbar;
    @Bind(R.id.view_favorites_swiperefreshlayout) protected SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.view_favorites_listview) protected ListView mListView;
    @Bind(R.id.view_favorites_nofavoritestv) protected TextView mNoFavoritesTV;

    /**
     * The adapter has no list of its own and reads mFavorites from this view on every call.
     */
    @NonNull private final FavoritesAdapter mAdapter = new FavoritesAdapter();

    /**
     * Null gives the adapter zero rows, which is how the presenter clears the list while it
     * reloads.
     */
    @Nullable private List<Favorite> mFavorites;

    public FavoritesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoritesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor preview, the bound child views and the presenter are not set up, so
        // the wiring below is skipped.
        if (isInEditMode()) {
            return;
        }

        // The toolbar icon toggles the start drawer open or closed.
        mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
            @Override public void onToolbarIconClicked() {
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        // Set the progressview offset so that it starts at the center of the screen.
        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // With heightPixels = 1920 the offset is 960, used as both the start and end position of
        // the spinner.
        final int offset = displayMetrics.heightPixels / 2;
        mSwipeRefreshLayout.setProgressViewOffset(false, offset, offset);

        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new MyOnItemClickListener());
    }

    @Override public void setRefreshing() {
        // The change is queued on the view's handler and runs on the UI thread, whichever thread
        // the presenter calls from.
        post(new Runnable() {
            @Override public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Posted as well, so it cannot run before a setRefreshing that is still waiting.
     */
    @Override public void setRefreshingDone() {
        post(new Runnable() {
            @Override public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Null clears the rows. notifyDataSetChanged makes the ListView query getCount and getView
     * again.
     */
    @Override public void setFavorites(@Nullable final List<Favorite> favorites) {
        mFavorites = favorites;
        mAdapter.notifyDataSetChanged();
    }

    @Override public void showNoFavoritesMessage() {
        mNoFavoritesTV.setVisibility(VISIBLE);
    }

    @Override public void hideNoFavoritesMessage() {
        mNoFavoritesTV.setVisibility(GONE);
    }

    private class MyOnItemClickListener implements ListView.OnItemClickListener {
        @Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            // The position is passed on unchanged, which works because the presenter built the
            // rows in the same order it uses to resolve a click.
            getPresenter().onFavoriteClicked(position);
        }
    }

    private class FavoritesAdapter extends BaseAdapter {
        @Override public int getCount() {
            return mFavorites == null ? 0 : mFavorites.size();
        }

        @Override public Favorite getItem(final int position) {
            if (mFavorites == null) {
                throw new AssertionError("mFavorites is null");
            }

            return mFavorites.get(position);
        }

        @Override public long getItemId(final int position) {
            // Rows have no stable identity, so the position serves as the id.
            return position;
        }

        @Override public View getView(final int position, View convertView, final ViewGroup parent) {
            // A recycled row from the ListView is reused, and only FavoriteRow rows are ever
            // created here, so the cast holds.
            FavoriteRow favoriteRow = (FavoriteRow) convertView;

            if (favoriteRow == null) {
                final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                // Inflating against the parent without attaching gives the row the parent's layout
                // params, and the ListView adds the row itself.
                favoriteRow = (FavoriteRow) layoutInflater.inflate(R.layout.view_favorites_favoriterow, parent, false);
            }

            favoriteRow.setFavorite(getItem(position));

            return favoriteRow;
        }
    }
}
