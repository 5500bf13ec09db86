/*
 * View half of the app pages list screen. The presenter supplies the title and the AppPage list
 * through the container setters. The list is kept in mAppPages, which the inner adapter reads for
 * its count, its items and its ids. A row click maps its position back into mAppPages and passes
 * that AppPage to the presenter, and the toolbar icon toggles the navigation drawer at the start
 * edge.
 */
package com.solrorex.regioapp.apppages;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.AppPage;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

import java.util.List;

public class AppPagesView extends RelativeLayoutContainer<AppPagesPresenter, ActivityComponent> implements AppPagesContainer {

    @Bind(R.id.view_apppages_listview)
    protected ListView mListView;

    @Bind(R.id.view_apppages_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.view_apppages_drawerlayout)
    protected DrawerLayout mDrawerLayout;

    private AppPagesAdapter mAppPagesAdapter;
    private List<AppPage> mAppPages;

    public AppPagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppPagesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // isInEditMode is true in a layout preview, where the listener and the adapter are skipped
        // and mAppPagesAdapter stays null.
        if (!isInEditMode()) {
            mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
                @Override
                public void onToolbarIconClicked() {
                    // For example, tapping the icon with the drawer open closes it, and tapping
                    // again opens it, both on the START edge.
                    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                        mDrawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        mDrawerLayout.openDrawer(GravityCompat.START);
                    }
                }
            });
            // The adapter reads mAppPages directly, so it must be attached before
            // setInformationItems is called or that call fails on a null adapter.
            mAppPagesAdapter = new AppPagesAdapter();
            mListView.setAdapter(mAppPagesAdapter);
        }

    }

    @Override
    public void setTitle(@NonNull String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void setInformationItems(@NonNull List<AppPage> appPages) {
        // The list is stored by reference, not copied; notifyDataSetChanged makes the ListView ask
        // the adapter again for its count and rows.
        mAppPages = appPages;
        mAppPagesAdapter.notifyDataSetChanged();
    }

    @OnItemClick(R.id.view_apppages_listview)
    public void onInformationItemClicked(int position) {
        if (mAppPages == null) {
            throw new NullPointerException("mAppPages is null");
        }

        getPresenter().onInformationItemClicked(mAppPages.get(position));
    }


    /**
     * Adapter backed by the outer view's list.
     */
    private class AppPagesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows before the first
            // setInformationItems call.
            return mAppPages == null ? 0 : mAppPages.size();
        }

        @Override
        public AppPage getItem(int i) {
            if (mAppPages == null) {
                throw new NullPointerException("mAppPages is null");
            }

            return mAppPages.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids come from the page ids, not from positions.
            return getItem(i).getId();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The view argument is a recycled row or null, so inflation happens only when no row
            // is available for reuse; a reused row is just rebound to the new page. Passing the
            // parent with false uses its layout params without attaching the row, which the
            // ListView adds itself.
            AppPagesGroupListItemView itemView = (AppPagesGroupListItemView) view;
            if (itemView == null) {
                itemView = (AppPagesGroupListItemView) LayoutInflater.from(getContext()).inflate(R.layout.view_apppages_item, viewGroup, false);
            }

            itemView.setAppPage(getItem(i));

            return itemView;
        }
    }
}
