/*
 * Inflates its own layout into itself on construction and keeps the title TextView. Icon taps go
 * to whichever listener is set at the moment of the tap.
 */
package com.solrorex.regioapp.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrorex.regioapp.R;

/**
 * The app's own toolbar: a title and an icon whose taps go to the
 * {@link OnToolbarIconClickListener}.
 */
public class Toolbar extends RelativeLayout {

    @NonNull
    private final TextView mTitleTV;

    @Nullable
    private OnToolbarIconClickListener mOnToolbarIconClickListener;

    public Toolbar(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, so both constructors share the inflation below.
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // attachToRoot true puts the layout's views directly under this toolbar, which is what
        // lets findViewById below find them.
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this, true);
        mTitleTV = (TextView) findViewById(R.id.view_toolbar_titletv);
        findViewById(R.id.view_toolbar_iconiv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener may be set, replaced or cleared with null at
                // any point; a tap with none set does nothing.
                if (mOnToolbarIconClickListener != null) {
                    mOnToolbarIconClickListener.onToolbarIconClicked();
                }
            }
        });
    }

    public void setTitle(@Nullable String title) {
        mTitleTV.setText(title);
    }

    public void setTitle(@StringRes int titleResId) {
        mTitleTV.setText(titleResId);
    }

    public void setOnToolbarIconClickListener(@Nullable OnToolbarIconClickListener listener) {
        mOnToolbarIconClickListener = listener;
    }

    /**
     * Told when the toolbar's icon is tapped.
     */
    public interface OnToolbarIconClickListener {

        void onToolbarIconClicked();
    }
}
