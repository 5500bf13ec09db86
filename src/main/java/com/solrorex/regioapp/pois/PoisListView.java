/*
 * Shows the Poi list in a ListView inside a drawer layout, with a toolbar whose icon toggles the
 * drawer. The bound views exist only after inflation, so the listener and adapter are attached in
 * onFinishInflate, and that setup is skipped in the layout editor. Data arrives through setPois,
 * which replaces the list and notifies the inner adapter. The adapter reads the outer field
 * directly, so a null list shows as empty.
 */
package com.solrorex.regioapp.pois;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Poi;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

import java.util.List;

public class PoisListView extends RelativeLayoutContainer<PoisListPresenter, ActivityComponent> implements PoisListContainer {

    private final PoisAdapter mAdapter;

    @Nullable
    private List<Poi> mPois;

    @Bind(R.id.view_poislist_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.view_poislist_drawerlayout)
    protected DrawerLayout mDrawerLayout;

    @Bind(R.id.view_poislist_listview)
    protected ListView mListView;

    public PoisListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors create the adapter because the field is final. The adapter is attached
        // to the list only later, once the views are bound.
        mAdapter = new PoisAdapter();
    }

    public PoisListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAdapter = new PoisAdapter();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In edit mode the bound fields are not used, so neither the toolbar listener nor the
        // adapter is set up.
        if (!isInEditMode()) {
            mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
                @Override
                public void onToolbarIconClicked() {
                    // Toggles the start-side drawer: if it is open it closes, otherwise it opens.
                    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    } else {
                        mDrawerLayout.openDrawer(Gravity.START);
                    }
                }
            });

            mListView.setAdapter(mAdapter);
        }
    }

    @Override
    public void setPois(@Nullable List<Poi> pois) {
        mPois = pois;
        mAdapter.notifyDataSetChanged();
    }

    private class PoisAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list reports zero rows, so the ListView never asks getItem for a row while
            // mPois is null.
            return mPois == null ? 0 : mPois.size();
        }

        @Override
        public Poi getItem(int position) {
            if (mPois == null) {
                throw new NullPointerException("mPois is null");
            }
            return mPois.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the Poi's hash code, so equal hash codes give equal ids.
            return getItem(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is passed in. Otherwise a new row is inflated with
            // the parent's layout params but not attached, since the ListView attaches it itself.
            PoisListItem view = (PoisListItem) convertView;
            if (view == null) {
                view = (PoisListItem) LayoutInflater.from(getContext()).inflate(R.layout.view_pois_list_item, parent, false);
            }
            view.setPoi(getItem(position));
            return view;
        }

    }

}
