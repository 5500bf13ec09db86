/*
 * Android view that shows one event's details inside a drawer layout: the presenter pushes texts,
 * images and lists of row presenters into it, and it inflates one information row per presenter
 * into the share, contact and info layouts or hides a section's parent. An inner pager adapter
 * pages through the image list last set, and a page indicator follows the pager. The toolbar icon
 * forwards to the presenter, which calls back openDrawer to toggle the drawer.
 */
package com.solrorex.regioapp.eventdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.solrorex.regioapp.drawer.DrawerView;
import com.solrorex.regioapp.model.Image;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.solrorex.regioapp.view.InformationRowView;
import com.solrorex.regioapp.view.Toolbar;
import com.nhaarman.triad.RelativeLayoutContainer;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class EventDetailView extends RelativeLayoutContainer<EventDetailPresenter, ActivityComponent> implements EventDetailContainer {

    /**
     * These fields stay null until the view binder has run and are cleared again by its unbind.
     */
    @Bind(R.id.view_eventdetail_drawerlayout) protected DrawerLayout mDrawerLayout;
    @Bind(R.id.view_eventdetail_drawerview) protected DrawerView mDrawerView;
    @Bind(R.id.view_eventdetail_toolbar) protected Toolbar mToolbar;

    @Bind(R.id.view_eventdetail_viewpagerindicator) protected PageIndicator mPageIndicator;
    @Bind(R.id.view_eventdetail_viewpager) protected ViewPager mViewPager;

    @Bind(R.id.view_eventdetail_descriptiontv) protected TextView mDescriptionTV;
    @Bind(R.id.view_locationslist_eventdetail_titletv) protected TextView mTitle;
    @Bind(R.id.view_locationslist_eventdetail_subtitletv) protected TextView mSubtitle;

    @Bind(R.id.view_eventdetail_sharel) protected LinearLayout mShare;
    @Bind(R.id.view_eventdetail_sharel_parent) protected LinearLayout mShareParent;
    @Bind(R.id.view_eventdetail_contactl) protected LinearLayout mContact;
    @Bind(R.id.view_eventdetail_contactl_parent) protected LinearLayout mContactParent;
    @Bind(R.id.view_eventdetail_infol) protected LinearLayout mInfo;
    @Bind(R.id.view_eventdetail_infol_parent) protected LinearLayout mInfoParent;


    /**
     * Null until setImages is first called, during which time the adapter reports zero pages.
     */
    @Nullable private List<Image> mImages;
    @NonNull private final ImagePagerAdapter mImagePagerAdapter = new ImagePagerAdapter();

    public EventDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Skipped in layout preview, where listeners and the adapter are not set up.
        if (!isInEditMode()) {
            mToolbar.setOnToolbarIconClickListener(new Toolbar.OnToolbarIconClickListener() {
                @Override public void onToolbarIconClicked() {
                    getPresenter().onToolbarIconClicked();
                }
            });

            // The pager gets its adapter before the indicator is attached, as the indicator reads
            // the pager's adapter.
            mViewPager.setAdapter(mImagePagerAdapter);
            mPageIndicator.setViewPager(mViewPager);
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The title appears both in the toolbar and in the header text view.
        mToolbar.setTitle(title);
        mTitle.setText(title);
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        mSubtitle.setText(subtitle);
    }

    @Override
    public void setDescription(@Nullable String description) {
        mDescriptionTV.setText(description);
    }

    @Override
    public void setImages(@NonNull List<Image> images) {
        // Stores the list reference rather than a copy; both the adapter and the indicator are
        // notified so the page count and the indicator update together.
        mImages = images;
        mImagePagerAdapter.notifyDataSetChanged();
        mPageIndicator.notifyDataSetChanged();
    }

    @Override
    public void setOpeningTimeTexts(@NonNull List<String> openingTimeTexts) {

    }

    private class ImagePagerAdapter extends PagerAdapter {

        /**
         * Inflates one ImageView per page and loads its image URL through MyPicasso; the returned
         * view is the page key that isViewFromObject compares against.
         */
        @Override public Object instantiateItem(ViewGroup container, int position) {
            assert mImages != null;

            ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_eventdetail_image, container, false);
            MyPicasso.with(getContext()).load(mImages.get(position).getUrl(), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for that page.
            container.removeView((View) object);
        }

        @Override public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override public int getCount() {
            return mImages == null ? 0 : mImages.size();
        }
    }

    @Override
    public void addShareOptions(ArrayList<InformationRowPresenter> sharePresenters) {
        // An empty list hides the section, after which the loop adds nothing.
        if(sharePresenters.isEmpty() ){
            hideShare();
        }
        for( InformationRowPresenter presenter : sharePresenters ){
            // Inflating with the parent but without attaching gives the row mShare's layout params
            // before it is added explicitly.
            InformationRowView row = (InformationRowView) LayoutInflater.from(getContext()).inflate(R.layout.view_information_row, mShare, false);
            row.setPresenter(presenter);
            mShare.addView(row);
        }
    }

    @Override
    public void addContactOptions(ArrayList<InformationRowPresenter> contactPresenters) {
        // Rows are appended in list order.
        for( InformationRowPresenter presenter : contactPresenters ){
            InformationRowView row = (InformationRowView) LayoutInflater.from(getContext()).inflate(R.layout.view_information_row, mContact, false);
            row.setPresenter(presenter);
            mContact.addView(row);
        }
    }

    @Override
    public void addInfoOptions(ArrayList<InformationRowPresenter> infoPresenters) {
        for( InformationRowPresenter presenter : infoPresenters ){
            InformationRowView row = (InformationRowView) LayoutInflater.from(getContext()).inflate(R.layout.view_information_row, mInfo, false);
            row.setPresenter(presenter);
            mInfo.addView(row);
        }
    }

    @Override
    public void hideInfo() {
        // Hides the whole parent, not only the row container.
        mInfoParent.setVisibility(View.GONE);
    }

    @Override
    public void hideContact() {
        mContactParent.setVisibility(View.GONE);
    }

    @Override
    public void hideShare(){
        mShareParent.setVisibility(View.GONE);
    }

    @Override
    public void openDrawer() {
        // Toggles rather than only opening: an already open drawer is closed.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }
}
