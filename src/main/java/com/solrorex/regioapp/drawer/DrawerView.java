/*
 * Navigation drawer as a ScrollView that carries out the DrawerContainer calls. It finds its
 * presenter by its own view id, acquires it on attach and releases it on detach, so presenter
 * calls reach it only while it is attached. Taps on fixed entries and on group rows go straight to
 * presenter handlers. setLocationGroups builds one row per group inside the group container, and
 * setSelectedView toggles the fixed entries by resource id while clearing every group row.
 */
package com.solrorex.regioapp.drawer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.LocationGroup;
import com.nhaarman.triad.TriadUtil;

import java.util.List;

/**
 * The view with options for the navigation drawer.
 * 
 */
public class DrawerView extends ScrollView implements DrawerContainer {

    @NonNull
    private final ActivityComponent mActivityComponent;

    @NonNull
    private final DrawerPresenter mPresenter;

    /**
     * Bound in onFinishInflate; null before that and in edit mode, so the setters below must not
     * run earlier.
     */
    @Bind(R.id.view_drawer_dashboardtv)
    protected TextView mDashboardTV;
    @Bind(R.id.view_drawer_calendartv)
    protected TextView mCalendarTV;
    @Bind(R.id.view_drawer_informationtv)
    protected TextView mInformationTV;
    @Bind(R.id.view_drawer_categoriescontainer)
    protected ViewGroup mLocationGroupContainer;
    @Bind(R.id.view_drawer_myfavoritestv)
    protected TextView mMyFavoritesTV;
    @Bind(R.id.view_drawer_viewotherregionstv)
    protected TextView mOtherRegionsTV;
    @Bind(R.id.view_drawer_aboutapptv)
    protected TextView mAboutAppTV;

    public DrawerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getId() is read after super() has applied the layout attributes, so the id given in XML
     * selects which presenter is found.
     */
    public DrawerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mActivityComponent = TriadUtil.findActivityComponent(context);
        mPresenter = TriadUtil.findPresenter(context, getId());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding is skipped in the layout editor, where no activity component exists.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Acquiring triggers the presenter's onControlGained, which starts the group load;
            // skipped in the layout editor along with binding.
            mPresenter.acquire(this, mActivityComponent);
        }
    }

    @OnClick(R.id.view_drawer_dashboardtv)
    public void onDashboardViewClicked() {
        mPresenter.onDashboardClicked();
    }

    @OnClick(R.id.view_drawer_calendartv)
    public void onCalendarViewClicked() {
        mPresenter.onCalendarClicked();
    }

    @OnClick(R.id.view_drawer_routestv)
    public void onRoutesClicked() {
        mPresenter.onRoutesClicked();
    }

    @OnClick(R.id.view_drawer_myfavoritestv)
    public void onMyFavoritesViewClicked() {
        mPresenter.onMyFavoritesClicked();
    }

    @OnClick(R.id.view_drawer_viewotherregionstv)
    public void onOtherRegionsViewClicked() {
        mPresenter.onOtherRegionsClicked();
    }

    @OnClick(R.id.view_drawer_aboutapptv)
    public void onAboutAppViewClicked() {
        mPresenter.onAboutAppClicked();
    }

    @OnClick(R.id.view_drawer_informationtv)
    public void onInformationViewClicked() {
        mPresenter.onInformationClicked();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After release the presenter's container() is empty, so a group load finishing later
        // leaves this view alone.
        mPresenter.releaseContainer();
    }

    @Override
    public void setLocationGroups(@NonNull List<LocationGroup> locationGroups) {
        // Clearing first keeps repeated loads, one per attach, from duplicating rows; rebuilt rows
        // start unselected.
        mLocationGroupContainer.removeAllViews();

        for (LocationGroup locationGroup : locationGroups) {
            // Inflated without attaching so the container's layout params apply while addView
            // controls order; the cast needs the layout's root to be a LocationGroupView.
            LocationGroupView locationGroupView = (LocationGroupView) LayoutInflater.from(getContext()).inflate(R.layout.view_drawer_locationgroup, mLocationGroupContainer, false);
            locationGroupView.setLocationGroup(locationGroup);
            // Each listener holds its own group, so a tap reports exactly the group shown on that
            // row.
            locationGroupView.setOnClickListener(new OnLocationGroupClickListener(locationGroup));

            mLocationGroupContainer.addView(locationGroupView);
        }
    }

    @Override
    public void setDashboardSelected() {
        setSelectedView(R.id.view_drawer_dashboardtv);
    }

    @Override
    public void setCalendarSelected() {
        setSelectedView(R.id.view_drawer_calendartv);
    }

    @Override
    public void setMyFavoritesSelected() {
        setSelectedView(R.id.view_drawer_myfavoritestv);
    }

    @Override
    public void setOtherRegionsSelected() {
        setSelectedView(R.id.view_drawer_viewotherregionstv);
    }

    @Override
    public void setAboutAppSelected() {
        setSelectedView(R.id.view_drawer_aboutapptv);
    }

    @Override
    public void setInformationSelected() {
        setSelectedView(R.id.view_drawer_informationtv);
    }

    @Override
    public void setLocationGroupSelected(@NonNull LocationGroup locationGroup) {
        // 0 matches no entry id, so every fixed entry is cleared before the loop marks the
        // matching row.
        setSelectedView(0);

        for (int i = 0; i < mLocationGroupContainer.getChildCount(); i++) {
            LocationGroupView view = (LocationGroupView) mLocationGroupContainer.getChildAt(i);
            // equals is called on the non-null argument. With rows A and B, selecting B sets A to
            // false and B to true; no match leaves every row unselected.
            if (locationGroup.equals(view.getLocationGroup())) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }

    @Override
    public void setNothingSelected() {
        setSelectedView(0);
    }

    /**
     * Each fixed entry is selected only when its id equals the argument; for example the calendar
     * id selects only the calendar entry. Group rows are always cleared here, so group
     * highlighting is done by setLocationGroupSelected after this call.
     */
    public void setSelectedView(int viewResourceId) {
        mDashboardTV.setSelected(viewResourceId == R.id.view_drawer_dashboardtv);
        mCalendarTV.setSelected(viewResourceId == R.id.view_drawer_calendartv);
        mMyFavoritesTV.setSelected(viewResourceId == R.id.view_drawer_myfavoritestv);
        mOtherRegionsTV.setSelected(viewResourceId == R.id.view_drawer_viewotherregionstv);
        mAboutAppTV.setSelected(viewResourceId == R.id.view_drawer_aboutapptv);
        mInformationTV.setSelected(viewResourceId == R.id.view_drawer_informationtv);

        for (int i = 0; i < mLocationGroupContainer.getChildCount(); i++) {
            View view = mLocationGroupContainer.getChildAt(i);
            view.setSelected(false);
        }
    }

    /**
     * Forwards a row tap with the group captured when the row was built.
     */
    private class OnLocationGroupClickListener implements OnClickListener {
        @NonNull
        private final LocationGroup mLocationGroup;

        OnLocationGroupClickListener(@NonNull LocationGroup locationGroup) {
            mLocationGroup = locationGroup;
        }

        @Override
        public void onClick(View v) {
            mPresenter.onLocationGroupClicked(mLocationGroup);
        }
    }

}
