/*
 * One drawer row for a location group: it keeps the group, shows its name and picks an icon from
 * the app's drawables by name. DrawerView reads the group back to decide which row to highlight.
 */
package com.solrorex.regioapp.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.LocationGroup;

import java.util.Locale;

/**
 * Shows the category icon and name in the Drawer.
 * 
 */
public class LocationGroupView extends RelativeLayout {

    /**
     * Null until setLocationGroup is called.
     */
    private LocationGroup mLocationGroup;

    @Bind(R.id.view_drawer_locationgroup_textview)
    protected DrawerTextView mTextView;

    public LocationGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public LocationGroup getLocationGroup() {
        return mLocationGroup;
    }

    /**
     * Needs binding from onFinishInflate to have run, since it writes to mTextView.
     */
    public void setLocationGroup(@NonNull LocationGroup locationGroup) {
        mLocationGroup = locationGroup;

        mTextView.setText(locationGroup.getName());

        // Locale.US keeps lowercasing the same on every device, for example avoiding the Turkish
        // dotless i, so the drawable name matches; an icon string "Park" looks up
        // "park_medium_white".
        String appIconString = locationGroup.getAppIconString().toLowerCase(Locale.US);
        int drawableId = getResources().getIdentifier(appIconString + "_medium_white", "drawable", getContext().getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so unknown icons show the
        // question mark instead.
        if (drawableId == 0) { // 0 if not found
            drawableId = R.drawable.question_medium_white;
        }

        // mutate gives this row its own drawable state, so changes to it do not spread to other
        // rows using the same resource.
        Drawable drawable = getResources().getDrawable(drawableId).mutate();

        mTextView.setDrawable(drawable);
    }
}
