/*
 * View half of the single app page screen. The presenter pushes the title, image URL and
 * description through the AppPageContainer setters, and each setter writes straight into a bound
 * child view. The four fields are filled by the matching view binder, so the setters depend on
 * binding having already run.
 */
package com.solrorex.regioapp.apppages;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.MyPicasso;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;

import org.jetbrains.annotations.Nullable;

public class AppPageView extends RelativeLayoutContainer<AppPagePresenter, ActivityComponent> implements AppPageContainer {

    @Bind(R.id.view_apppage_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.view_apppage_titletv)
    protected TextView mTitleTV;

    @Bind(R.id.view_apppage_imageview)
    protected ImageView mImageView;

    @Bind(R.id.view_apppage_descriptiontv)
    protected TextView mDescriptionTV;

    public AppPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImage(String url) {
        // Loading is handed to MyPicasso together with the target ImageView, so this view never
        // holds the image itself.
        MyPicasso.with(getContext()).load(url, mImageView);
    }

    @Override
    public void setDescription(String description) {
        mDescriptionTV.setText(description);
    }

    /**
     * The title goes to both the toolbar and the in-page title text, so the two always show the
     * same string.
     */
    @Override
    public void setTitle(String title) {
        mToolbar.setTitle(title);
        mTitleTV.setText(title);
    }
}
