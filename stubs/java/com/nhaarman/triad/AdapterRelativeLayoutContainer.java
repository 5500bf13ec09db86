// Stand-in for the Triad library (com.nhaarman.triad): a RelativeLayout Container that is handed its presenter.
package com.nhaarman.triad;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

/**
 * A container for list rows and pages: binds its views when inflated and gets its presenter
 * through {@link #setPresenter(Presenter)}, which it acquires while attached.
 */
public abstract class AdapterRelativeLayoutContainer<P extends Presenter<?, ActivityComponent>, ActivityComponent>
        extends RelativeLayout implements Container {

    @Nullable
    private P mPresenter;

    public AdapterRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterRelativeLayoutContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null until a presenter is set.
     */
    @Nullable
    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Releases the presenter held so far, if attached, and acquires the new one once attached.
     */
    public void setPresenter(@NonNull P presenter) {
        boolean attached = ViewCompat.isAttachedToWindow(this);
        if (attached && mPresenter != null) {
            mPresenter.releaseContainer();
        }
        mPresenter = presenter;
        if (attached) {
            acquirePresenter();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        acquirePresenter();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPresenter != null) {
            mPresenter.releaseContainer();
        }
    }

    @SuppressWarnings("unchecked")
    private void acquirePresenter() {
        if (mPresenter != null && !isInEditMode()) {
            ((Presenter<Container, ActivityComponent>) mPresenter).acquire(this, TriadUtil.<ActivityComponent>findActivityComponent(getContext()));
        }
    }

}
