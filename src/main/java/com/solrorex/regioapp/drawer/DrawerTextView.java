package com.solrorex.regioapp.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A drawer entry's text with its icon beside it.
 */
public class DrawerTextView extends TextView {

    public DrawerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the drawable at the start of the text.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        // Drawn at the drawable's own size in the left slot; any top, right or bottom drawable is
        // removed.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
