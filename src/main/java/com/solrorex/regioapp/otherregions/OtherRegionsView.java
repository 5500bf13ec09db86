/*
 * Shows the other-regions list under a toolbar inside a drawer layout and forwards each region tap
 * to OtherRegionsPresenter. After inflation the toolbar icon toggles the start drawer. The six
 * click methods are plain pass-throughs that the view binder attaches to the region containers, so
 * the presenter alone decides what a tap does.
 */
package com.solrorex.regioapp.otherregions;

import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.drawer.DrawerView;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

public class OtherRegionsView extends RelativeLayoutContainer<OtherRegionsPresenter, ActivityComponent>
    implements OtherRegionsContainer {

    @Bind(R.id.view_otherregions_toolbar) protected Toolbar mToolbar;
    @Bind(R.id.view_otherregions_drawerlayout) protected DrawerLayout mDrawerLayout;
    @Bind(R.id.view_otherregions_drawerview) protected DrawerView mDrawerView;

    public OtherRegionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherRegionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Layout previews return here and leave the toolbar icon without a listener.
        if (isInEditMode()) {
            return;
        }

        mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
            @Override public void onToolbarIconClicked() {
                // Tapping the icon while the drawer is open closes it instead of reopening it.
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
    }

    @OnClick(R.id.view_otherregions_ijsseldelta_container)
    public void onIJsseldeltaClicked() {
        // No region data is passed, because the presenter looks up the package name for its own
        // method.
        getPresenter().onIJsseldeltaClicked();
    }

    @OnClick(R.id.view_otherregions_salland_container)
    public void onSallandClicked() {
        getPresenter().onSallandClicked();
    }

    @OnClick(R.id.view_otherregions_vechtdal_container)
    public void onVechtdalClicked() {
        getPresenter().onVechtdalClicked();
    }

    @OnClick(R.id.view_otherregions_waterreijk_container)
    public void onWaterReijkClicked() {
        getPresenter().onWaterReijkClicked();
    }

    @OnClick(R.id.view_otherregions_hanzesteden_container)
    public void onHanzestedenClicked() {
        getPresenter().onHanzestedenClicked();
    }

    /**
     * The last of the six handlers, which differ only in container id and presenter method.
     */
    @OnClick(R.id.view_otherregions_twente_container)
    public void onTwenteClicked() {
        getPresenter().onTwenteClicked();
    }

}
