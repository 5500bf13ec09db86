/*
 * Shows one POI: onFinishInflate binds the two text views, after which setPoi writes the POI's
 * name and description into them.
 */
package com.solrorex.regioapp.pois;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Poi;

/**
 * One row of the POI list, showing the POI's name and description.
 */
public class PoisListItem extends RelativeLayout {

    @Bind(R.id.view_pois_list_item_nametv)
    protected TextView mNameTV;

    @Bind(R.id.view_pois_list_item_descriptiontv)
    protected TextView mDescriptionTV;

    public PoisListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PoisListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor's preview the binding is skipped, leaving both fields null.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Must only be called after inflation has finished, since it writes into the bound text views
     * directly.
     */
    public void setPoi(@NonNull Poi poi) {
        mNameTV.setText(poi.getName());
        mDescriptionTV.setText(poi.getDescription());
    }
}
