/*
 * Renders the location detail screen: a toolbar whose icon opens and closes a start-side drawer,
 * an image pager with a page indicator, title and description text, and two sections of
 * information rows. The presenter pushes data in through the LocationDetailContainer methods; each
 * row presenter gets its own inflated row view, and a whole section is hidden when asked. Images
 * are held in mImages and read by the inner pager adapter, which shows no pages until setImages is
 * called.
 */
package com.solrorex.regioapp.locationdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.MyPicasso;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Image;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.solrorex.regioapp.view.InformationRowView;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class LocationDetailView extends RelativeLayoutContainer<LocationDetailPresenter, ActivityComponent> implements LocationDetailContainer {

    @Bind(R.id.view_locationdetail_viewpager)
    protected ViewPager mViewPager;

    @Bind(R.id.view_locationdetail_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.view_locationdetail_drawerlayout)
    protected DrawerLayout mDrawerLayout;

    @Bind(R.id.view_locationdetail_viewpagerindicator)
    protected PageIndicator mPageIndicator;

    @Bind(R.id.view_locationdetail_descriptiontv)
    protected TextView mDescriptionTV;

    @Bind(R.id.view_locationslist_locationrow_titletv)
    protected TextView mTitleTV;

    @Bind(R.id.contact_layout)
    protected LinearLayout mContactLayout;

    @Bind(R.id.share_layout)
    protected LinearLayout mShareLayout;

    @Bind(R.id.contact_layout_parent)
    protected LinearLayout mContactLayoutParent;

    @Bind(R.id.share_layout_parent)
    protected LinearLayout mShareLayoutParent;

    /**
     * Created together with the view, so it already exists when onFinishInflate attaches it to the
     * pager.
     */
    @NonNull
    private final ImagePagerAdapter mImagePagerAdapter = new ImagePagerAdapter();

    /**
     * Null until setImages runs; the adapter reports zero pages while it is null.
     */
    @Nullable
    private List<Image> mImages;

    public LocationDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skipped when the view is drawn by a layout editor, where listeners and the pager setup
        // are not needed.
        if (!isInEditMode()) {
            mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
                @Override
                public void onToolbarIconClicked() {
                    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    } else {
                        mDrawerLayout.openDrawer(Gravity.START);
                    }
                }
            });
            // The indicator is linked only after the adapter is set, since the indicator reads the
            // pager's adapter to count pages.
            mViewPager.setAdapter(mImagePagerAdapter);
            mPageIndicator.setViewPager(mViewPager);
        }
    }

    @Override
    public void addContactPresenters(@NonNull ArrayList<InformationRowPresenter> contactPresenters) {
        // Each row is inflated without being attached and then appended, so rows keep the list's
        // order; calling this again appends more rows instead of replacing the existing ones.
        for(InformationRowPresenter presenter : contactPresenters) {
            InformationRowView informationRowView = (InformationRowView)LayoutInflater.from(getContext()).inflate(R.layout.view_information_row, mContactLayout, false);
            informationRowView.setPresenter(presenter);
            mContactLayout.addView(informationRowView);
        }
    }

    @Override
    public void addSharePresenters(ArrayList<InformationRowPresenter> sharePresenters) {
        // Works like the contact rows, but the new rows are appended to the share section.
        for(InformationRowPresenter presenter : sharePresenters) {
            InformationRowView informationRowView = (InformationRowView)LayoutInflater.from(getContext()).inflate(R.layout.view_information_row, mContactLayout, false);
            informationRowView.setPresenter(presenter);
            mShareLayout.addView(informationRowView);
        }
    }

    @Override
    public void hideShare() {
        // GONE also removes the section's space from the layout, unlike INVISIBLE.
        mShareLayoutParent.setVisibility(GONE);
    }

    @Override
    public void hideContact() {
        mContactLayoutParent.setVisibility(GONE);
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The same title is shown both in the toolbar and in the title text view.
        mToolbar.setTitle(title);
        mTitleTV.setText(title);
    }

    @Override
    public void setDescription(@Nullable String description) {
        mDescriptionTV.setText(description);
    }

    @Override
    public void setImages(@NonNull List<Image> images) {
        // The list is kept as given; both the pager adapter and the indicator are told to refresh
        // so the page count and the indicator agree.
        mImages = images;
        mImagePagerAdapter.notifyDataSetChanged();
        mPageIndicator.notifyDataSetChanged();
    }

    @Override
    public void setDescriptionLinkText(@Nullable String linkText) {
        mDescriptionTV.setText(linkText);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are only requested once getCount is above zero, which requires mImages to have
            // been set.
            assert mImages != null;
            ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_locationdetail_image, container, false);
            MyPicasso.with(getContext()).load(mImages.get(position).getUrl(), imageView);
            container.addView(imageView);
            // The image view itself is returned as the page key, which is why isViewFromObject
            // compares by identity and destroyItem can cast the key to a View.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return mImages == null ? 0 : mImages.size();
        }
    }
}
