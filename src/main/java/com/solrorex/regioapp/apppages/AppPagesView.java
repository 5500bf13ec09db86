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

/**
 * Lists app pages inside a drawer layout, with the toolbar icon toggling the start drawer.
 */
public class AppPagesView extends RelativeLayoutContainer<AppPagesPresenter, ActivityComponent> implements AppPagesContainer {

    @Bind(R.id.view_apppages_listview)
    protected ListView mListView;

    @Bind(R.id.view_apppages_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.view_apppages_drawerlayout)
    protected DrawerLayout mDrawerLayout;

    private InformationGroupAdapter mInformationGroupAdapter;
    private List<AppPage> mInformationGroups;

    public AppPagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppPagesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor, where bound views and the presenter are not available.
        if (!isInEditMode()) {
            mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
                @Override
                public void onToolbarIconClicked() {
                    // Toggles the start drawer: closes it when open, otherwise opens it.
                    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                        mDrawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        mDrawerLayout.openDrawer(GravityCompat.START);
                    }
                }
            });
            // The adapter reads mInformationGroups directly, so it must be attached before
            // setInformationItems is called or that call fails on a null adapter.
            mInformationGroupAdapter = new InformationGroupAdapter();
            mListView.setAdapter(mInformationGroupAdapter);
        }

    }

    @Override
    public void setTitle(@NonNull String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void setInformationItems(@NonNull List<AppPage> appPages) {
        // The list is kept by reference, not copied; later changes to it show only after another
        // notifyDataSetChanged.
        mInformationGroups = appPages;
        mInformationGroupAdapter.notifyDataSetChanged();
    }

    @OnItemClick(R.id.view_apppages_listview)
    public void onInformationItemClicked(int position) {
        // Clicks are only possible once items exist, because getCount returns 0 while the list is
        // null.
        if (mInformationGroups == null) {
            throw new NullPointerException("mInformationGroups is null");
        }

        getPresenter().onInformationItemClicked(mInformationGroups.get(position));
    }


    /**
     * Adapter backed by the outer view's list; an empty or null list gives zero rows.
     */
    private class InformationGroupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mInformationGroups == null ? 0 : mInformationGroups.size();
        }

        @Override
        public AppPage getItem(int i) {
            if (mInformationGroups == null) {
                throw new NullPointerException("mInformationGroups is null");
            }

            return mInformationGroups.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids come from the page id.
            return getItem(i).getId();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the recycled row when given one; this only works while every row is inflated
            // from view_apppages_item.
            AppPagesGroupListItemView itemView = (AppPagesGroupListItemView) view;
            if (itemView == null) {
                itemView = (AppPagesGroupListItemView) LayoutInflater.from(getContext()).inflate(R.layout.view_apppages_item, viewGroup, false);
            }

            itemView.setInformationGroup(getItem(i));

            return itemView;
        }
    }
}
