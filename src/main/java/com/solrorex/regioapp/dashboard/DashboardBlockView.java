/*
 * One dashboard tile: a relative layout whose image, title and subtitle views are bound after
 * inflation and then filled by DashboardPresenter through the DashboardBlockContainer setters.
 * Images load through MyPicasso into the image view, and the text setters write straight to the
 * text views. Binding happens in onFinishInflate, so the setters only work once inflation has
 * finished.
 */
package com.solrorex.regioapp.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.MyPicasso;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Image;
import com.nhaarman.triad.AdapterRelativeLayoutContainer;

public class DashboardBlockView extends AdapterRelativeLayoutContainer<DashboardBlockPresenter, ActivityComponent> implements DashboardBlockContainer {

    @Bind(R.id.view_dashboardblock_imageview)
    protected ImageView mImageView;

    @Bind(R.id.view_dashboardblock_titletv)
    protected TextView mTitleTV;

    @Bind(R.id.view_dashboardblock_subtitletv)
    protected TextView mSubtitleTV;

    public DashboardBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor binding is skipped and the view fields stay null, so the setters
        // must not be called there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    @Override
    public void setImage(Image image) {
        // The URL is read from the image, so a null image throws here.
        MyPicasso.with(getContext()).load(image.getUrl(), mImageView);
    }

    @Override
    public void setImageUrl(String imgUrl) {
        MyPicasso.with(getContext()).load(imgUrl, mImageView);
    }

    @Override
    public void setTitle(String title) {
        mTitleTV.setText(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        mSubtitleTV.setText(subtitle);
    }

    @Override
    public void hideSubtitle() {
        // INVISIBLE rather than GONE keeps the subtitle's space, so the tile's layout does not
        // shift.
        mSubtitleTV.setVisibility(View.INVISIBLE);
    }
}
