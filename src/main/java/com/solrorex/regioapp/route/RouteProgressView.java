/*
 * Shows route progress as a strip of six labels: the start and goal place names plus up to two
 * waypoint labels on each side. Each setter hides its label when given null or empty text, shows
 * it otherwise, and then sets the text. The labels are bound in onFinishInflate, so no setter may
 * be called before inflation finishes.
 */
package com.solrorex.regioapp.route;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.R;

public class RouteProgressView extends RelativeLayout {

    @Bind(R.id.view_route_progress_left_small_tv)
    protected TextView mLeftSmallTV;

    @Bind(R.id.view_route_progress_left_large_tv)
    protected TextView mLeftLargeTV;

    @Bind(R.id.view_route_progress_right_small_tv)
    protected TextView mRightSmallTV;

    @Bind(R.id.view_route_progress_right_large_tv)
    protected TextView mRightLargeTV;

    @Bind(R.id.view_route_progress_goal_tv)
    protected TextView mGoalTV;

    @Bind(R.id.view_route_progress_from_tv)
    protected TextView mFromTV;

    public RouteProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the six annotated labels from the inflated children; a missing id fails here.
        ButterKnife.bind(this);
    }

    public void setLeftSmallText(String text) {
        // INVISIBLE rather than GONE keeps the label's space, so neighbouring labels do not shift
        // when one empties; e.g. "" hides the label and "12" shows it.
        mLeftSmallTV.setVisibility((text != null && !text.isEmpty()) ? VISIBLE : INVISIBLE);
        mLeftSmallTV.setText(text);
    }

    public void setLeftLargeText(String text) {
        mLeftLargeTV.setVisibility((text != null && !text.isEmpty()) ? VISIBLE : INVISIBLE);
        mLeftLargeTV.setText(text);
    }

    public void setRightSmallText(String text) {
        mRightSmallTV.setVisibility((text != null && !text.isEmpty()) ? VISIBLE : INVISIBLE);
        mRightSmallTV.setText(text);
    }

    public void setRightLargeText(String text) {
        mRightLargeTV.setVisibility((text != null && !text.isEmpty()) ? VISIBLE : INVISIBLE);
        mRightLargeTV.setText(text);
    }

    public void setPlaceFromText(String text) {
        mFromTV.setVisibility((text != null && !text.isEmpty()) ? VISIBLE : INVISIBLE);
        mFromTV.setText(text);
    }

    public void setPlaceGoalText(String text) {
        mGoalTV.setVisibility((text != null && !text.isEmpty()) ? VISIBLE : INVISIBLE);
        mGoalTV.setText(text);
    }
}
