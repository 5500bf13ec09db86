/*
 * Row view that fills its image, title, description and type label from a Favorite. Its child
 * views are bound once inflation is finished, so setFavorite may only be called on an inflated row
 * outside the layout editor.
 */
package com.solrorex.regioapp.favorites;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.MyPicasso;
import com.solrorex.regioapp.R;

/**
 * One row of the favorites list: image, title, description and whether it is an event or a
 * location.
 */
public class FavoriteRow extends RelativeLayout {

    @Bind(R.id.view_favorites_favoriterow_imageview) protected ImageView mImageView;
    @Bind(R.id.view_favorites_favoriterow_titletv) protected TextView mTitleTV;
    @Bind(R.id.view_favorites_favoriterow_descriptiontv) protected TextView mDescriptionTV;
    @Bind(R.id.view_favorites_favoriterow_typetv) protected TextView mTypeTV;

    public FavoriteRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor skips binding, which leaves the fields null there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setFavorite(@NonNull final Favorite favorite) {
        // A null title or description shows as empty text.
        mTitleTV.setText(favorite.getTitle());
        mDescriptionTV.setText(favorite.getDescription());
        // Only EVENT gets the event label; any other type shows the location label.
        mTypeTV.setText(favorite.getType() == Favorite.Type.EVENT ? R.string.favorites_type_event : R.string.favorites_type_location);
        MyPicasso.with(getContext()).load(favorite.getImgUrl(), mImageView);
    }
}
