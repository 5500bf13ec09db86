/*
 * Implements the splash container as a relative layout with a pull-to-refresh spinner and an error
 * panel holding a retry button. The presenter drives it. setRefreshing and setRefreshingDone
 * toggle the spinner through post, while the failure-message methods change the error holder's
 * visibility at once. A retry click is forwarded to the presenter, which restarts loading.
 */
package com.solrorex.regioapp.splash;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrorex.regioapp.R;
import com.nhaarman.triad.RelativeLayoutContainer;

public class SplashView extends RelativeLayoutContainer<SplashPresenter, com.solrorex.regioapp.ActivityComponent> implements SplashContainer {
    @Bind(R.id.view_splash_swiperefreshlayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.view_splash_errorholder)
    protected View mErrorHolderView;

    public SplashView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Spinner offset and colour setup is skipped in the layout editor preview.
        if (!isInEditMode()) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // Half the screen height is used as both start and end offset, so the spinner sits
            // near the middle.
            int offset = metrics.heightPixels / 2;
            // For a display 1920 pixels tall, both the start and end offsets come out as 960.
            mSwipeRefreshLayout.setProgressViewOffset(false, offset, offset);
            mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.primarycolor), getResources().getColor(R.color.secondarycolor));
        }
    }

    @Override
    public void setRefreshing() {
        // Posting queues the change on the view's UI-thread message queue instead of applying it
        // during the caller's call.
        post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Posted as well, so it cannot run before a setRefreshing that is still waiting.
     */
    @Override
    public void setRefreshingDone() {
        post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void showLoadingFailedMessage() {
        // Applied immediately, unlike the posted spinner changes, so the panel can appear before a
        // queued spinner update runs.
        mErrorHolderView.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoadingFailedMessage() {
        mErrorHolderView.setVisibility(GONE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.loadingerror_retrybtn)
    public void onRetryButtonClicked() {
        // Delegates to the presenter, which restarts loading only while it still holds a
        // container.
        getPresenter().onRetryClicked();
    }
}
