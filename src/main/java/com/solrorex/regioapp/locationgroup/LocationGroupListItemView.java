/*
 * Fills one list item from a LocationGroup: the name as text and an icon drawable looked up by
 * resource name at runtime. Views are bound once inflation finishes, so setLocationGroup needs an
 * inflated item outside the layout editor.
 */
package com.solrorex.regioapp.locationgroup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.LocationGroup;

import java.util.Locale;

/**
 * Shows the icon and name of one child group in the location group list.
 */
public class LocationGroupListItemView extends RelativeLayout {

    @Bind(R.id.view_locationgroup_locationgrouplistitem_iconiv)
    protected ImageView mIconIV;

    @Bind(R.id.view_locationgroup_locationgrouplistitem_nametv)
    protected TextView mNameTV;

    public LocationGroupListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationGroupListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setLocationGroup(@NonNull LocationGroup locationGroup) {
        mNameTV.setText(locationGroup.getName());

        // The icon is found by name as in the drawer: "Bike" gives "bike_medium_white".
        String appIconString = locationGroup.getAppIconString().toLowerCase(Locale.US);
        int drawableId = getResources().getIdentifier(appIconString + "_medium_white", "drawable", getContext().getPackageName());
        if (drawableId == 0) { // 0 if not found
            // A group whose icon name matches no drawable in this package shows the question icon
            // instead.
            drawableId = R.drawable.question_medium_white;
        }
        mIconIV.setImageResource(drawableId);
    }
}
