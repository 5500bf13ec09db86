/*
 * A list row that binds its title TextView once its XML has been inflated, then shows a route
 * group's title in it.
 */
package com.solrorex.regioapp.routes.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.RouteGroup;

/**
 * One row of the route groups list, showing the group's title.
 */
public class RoutesItemView extends RelativeLayout {

    @Bind(R.id.view_routes_list_item_titletv)
    protected TextView mTitleTV;

    public RoutesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoutesItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview binding is skipped, so there mTitleTV stays null.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Needs onFinishInflate to have run first; before that mTitleTV is null.
     */
    public void setRouteGroup(@NonNull RouteGroup routeGroup) {
        mTitleTV.setText(routeGroup.getTitle());
    }
}
