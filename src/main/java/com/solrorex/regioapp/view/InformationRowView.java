/*
 * Displays one information row as a relative layout with title and value text views and an arrow
 * image, all driven by its presenter. A click anywhere on the row is forwarded to the presenter's
 * onClick together with this view.
 */
package com.solrorex.regioapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrorex.regioapp.R;
import com.nhaarman.triad.AdapterRelativeLayoutContainer;

import org.jetbrains.annotations.Nullable;

public class InformationRowView extends AdapterRelativeLayoutContainer<InformationRowPresenter, com.solrorex.regioapp.ActivityComponent> implements InformationRowContainer {
    @Bind(R.id.information_row_titletv)
    protected TextView mTitle;
    @Bind(R.id.information_row_valuetv)
    protected TextView mValue;
    @Bind(R.id.information_row_arrowiv)
    protected ImageView mArrow;

    public InformationRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InformationRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The cast holds because the listener is registered on this view itself, so v is always
        // this row.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onClick((InformationRowView) v);
            }
        });
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle.setText(title);
        // Null or empty text hides the view with GONE so it takes no layout space; for example,
        // setTitle("") collapses the title.
        mTitle.setVisibility((title != null && !title.isEmpty()) ? VISIBLE : GONE);
    }

    @Override
    public void setValue(@Nullable String value) {
        mValue.setText(value);
        mValue.setVisibility((value != null && !value.isEmpty()) ? VISIBLE : GONE);
    }

    @Override
    public void showArrow() {
        mArrow.setVisibility(VISIBLE);
    }

    @Override
    public void hideArrow() {
        // INVISIBLE rather than GONE keeps the arrow's space, so the row's layout does not shift
        // when the arrow is toggled.
        mArrow.setVisibility(View.INVISIBLE);
    }
}
