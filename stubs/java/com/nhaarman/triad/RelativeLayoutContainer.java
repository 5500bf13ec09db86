// Stand-in for the Triad library (com.nhaarman.triad): a RelativeLayout that is a Container.
package com.nhaarman.triad;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

/**
 * Binds its views when inflated, and finds its presenter by its own id through the current
 * screen: acquired on attach, released on detach.
 */
public abstract class RelativeLayoutContainer<P extends Presenter<?, ActivityComponent>, ActivityComponent>
        extends RelativeLayout implements Container {

    @Nullable
    private P mPresenter;

    public RelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @NonNull
    public P getPresenter() {
        if (mPresenter == null) {
            mPresenter = TriadUtil.findPresenter(getContext(), getId());
        }
        return mPresenter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            ((Presenter<Container, ActivityComponent>) getPresenter()).acquire(this, TriadUtil.<ActivityComponent>findActivityComponent(getContext()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPresenter != null) {
            mPresenter.releaseContainer();
        }
    }

}
