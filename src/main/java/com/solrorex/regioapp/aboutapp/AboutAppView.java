/*
 * Relative-layout container for the about screen with a toolbar, a navigation drawer and a
 * description text view. Its annotated fields and click methods are wired by the generated
 * AboutAppView$$ViewBinder. onFinishInflate makes the toolbar icon toggle the drawer, and the two
 * click handlers forward to the presenter, which builds the description and pushes it back through
 * setDescription.
 */
package com.solrorex.regioapp.aboutapp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.drawer.DrawerView;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

public class AboutAppView extends RelativeLayoutContainer<AboutAppPresenter, ActivityComponent> implements AboutAppContainer {

    /**
     * Fields are protected, not private, because the generated binder assigns them directly from
     * the same package.
     */
    @Bind(R.id.view_aboutapp_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.view_aboutapp_drawerlayout)
    protected DrawerLayout mDrawerLayout;

    @Bind(R.id.view_aboutapp_drawerview)
    protected DrawerView mDrawerView;

    @Bind(R.id.view_aboutapp_descriptiontv)
    protected TextView mDescriptionTV;

    public AboutAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AboutAppView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor the method stops after super, so preview rendering never touches
        // mToolbar or mDrawerLayout.
        if (isInEditMode()) {
            return;
        }

        mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
            @Override
            public void onToolbarIconClicked() {
                // Toggles the start-side drawer: an open drawer is closed and a closed one is
                // opened.
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    @Override
    public void setDescription(@NonNull String description) {
        // Called by the presenter once it gains control, by which time binding has filled
        // mDescriptionTV.
        mDescriptionTV.setText(description);
    }

    /**
     * The binder calls this through its debounced listener; the presenter then checks that its
     * container is present.
     */
    @OnClick(R.id.view_aboutapp_region_container)
    public void onRegionSiteClicked() {
        getPresenter().onRegionSiteClicked();
    }

    @OnClick(R.id.view_aboutapp_label305_container)
    public void onLabel305SiteClicked() {
        getPresenter().onLabel305SiteClicked();
    }
}
