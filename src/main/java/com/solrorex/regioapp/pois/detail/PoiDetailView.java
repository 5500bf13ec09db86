/*
 * Lays out the POI detail with a toolbar and a drawer; once inflation finishes, the toolbar's icon
 * is wired to open or close the drawer on the start edge.
 */
package com.solrorex.regioapp.pois.detail;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;

import butterknife.Bind;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

/**
 * The POI detail: a toolbar whose icon toggles the drawer.
 */
public class PoiDetailView extends RelativeLayoutContainer<PoiDetailPresenter, ActivityComponent> implements PoiDetailContainer {

    @Bind(R.id.view_poidetail_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.view_poidetail_drawerlayout)
    protected DrawerLayout mDrawerLayout;

    public PoiDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PoiDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The listener reads both fields, so they must be bound by the time super.onFinishInflate
        // returns; the editor preview skips the wiring.
        if (!isInEditMode()) {
            mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
                @Override
                public void onToolbarIconClicked() {
                    // The drawer's state is checked on every click, so one icon does both jobs,
                    // e.g. a click on an open drawer closes it.
                    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    } else {
                        mDrawerLayout.openDrawer(Gravity.START);
                    }
                }
            });
        }
    }
}
