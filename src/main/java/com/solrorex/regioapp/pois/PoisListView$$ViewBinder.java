/*
 * Fills the three @Bind fields of PoisListView by finding each view by id in the source and
 * casting it to the field's type, then clears them on unbind.
 */
package com.solrorex.regioapp.pois;

import android.view.View;

import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class PoisListView$$ViewBinder<T extends PoisListView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is absent, so a
        // layout missing one of these views is reported at bind time.
        view = (View) finder.findRequiredView(source, R.id.view_poislist_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.view_poislist_toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.view_poislist_drawerlayout, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.view_poislist_drawerlayout, "field 'mDrawerLayout'");
        view = (View) finder.findRequiredView(source, R.id.view_poislist_listview, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.view_poislist_listview, "field 'mListView'");
    }

    @Override
    public void unbind(T target) {
        // Drops the references so the unbound views are no longer held by the target.
        target.mToolbar = null;
        target.mDrawerLayout = null;
        target.mListView = null;
    }

}
