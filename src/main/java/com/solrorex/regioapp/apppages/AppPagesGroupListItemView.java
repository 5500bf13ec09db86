/*
 * A list row that shows one app page's title. Once inflation finishes, ButterKnife binds the title
 * field, so setAppPage needs an inflated row outside the layout editor.
 */
package com.solrorex.regioapp.apppages;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.AppPage;

/**
 * One row of the list of app pages, showing the page's title.
 */
public class AppPagesGroupListItemView extends RelativeLayout {

    @Bind(R.id.view_apppages_item_titletv)
    protected TextView mTitleTV;

    public AppPagesGroupListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppPagesGroupListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor preview skips binding, which leaves mTitleTV null there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setAppPage(@NonNull AppPage appPage) {
        mTitleTV.setText(appPage.getTitle());
    }
}
