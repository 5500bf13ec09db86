/*
 * Shows one route of a group: onFinishInflate binds the title view, and setRoute then writes the
 * route's title into it.
 */
package com.solrorex.regioapp.routes.group;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Route;

/**
 * One row of a route group's list, showing the route's title.
 */
public class RouteGroupItemView extends RelativeLayout {

    @Bind(R.id.view_routegroup_list_item_titletv)
    protected TextView mTitleTV;

    public RouteGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteGroupItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The editor preview skips binding, so mTitleTV stays null there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Needs a finished inflation; called earlier, the title view is still null.
     */
    public void setRoute(@NonNull Route route) {
        mTitleTV.setText(route.getTitle());
    }
}
