// Stand-in for the Triad library (com.nhaarman.triad): the activity that shows the screens.
package com.nhaarman.triad;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the screen on top of Triad's backstack in {@code view_triad}, and provides the activity
 * component and that screen to the containers.
 */
public abstract class TriadAppCompatActivity<ApplicationComponent, ActivityComponent> extends AppCompatActivity
        implements ActivityComponentProvider<ActivityComponent>, ScreenProvider<ApplicationComponent> {

    @NonNull
    private final TransitionAnimator mTransitionAnimator = new DefaultTransitionAnimator();

    private Triad mTriad;

    private ActivityComponent mActivityComponent;

    private ViewGroup mRootView;

    @Nullable
    private View mCurrentView;

    @Nullable
    private OnScreenChangedListener<ApplicationComponent> mOnScreenChangedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_triad);
        mRootView = (ViewGroup) findViewById(R.id.view_triad);
        mActivityComponent = createActivityComponent();

        mTriad = ((TriadApplication<?>) getApplication()).getTriad();
        mTriad.setActivity(this);
    }

    @Override
    protected void onDestroy() {
        mTriad.clearActivity(this);
        super.onDestroy();
    }

    @NonNull
    protected abstract ActivityComponent createActivityComponent();

    @NonNull
    @Override
    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @NonNull
    protected Triad getTriad() {
        return mTriad;
    }

    /**
     * The screen on top of the backstack.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Screen<ApplicationComponent> getCurrentScreen() {
        return (Screen<ApplicationComponent>) mTriad.getBackstack().peek();
    }

    /**
     * The listener is told the new screen after its view was added.
     */
    public void setOnScreenChangedListener(@Nullable OnScreenChangedListener<ApplicationComponent> listener) {
        mOnScreenChangedListener = listener;
    }

    /**
     * Goes back one screen; leaves on the first one.
     */
    @Override
    public void onBackPressed() {
        if (!mTriad.goBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Replaces the current view with given screen's: the old view is removed before the new one
     * is added, so a presenter that both share ends up held by the new one.
     */
    @SuppressWarnings("unchecked")
    void showScreen(@NonNull Screen<?> screen, boolean forward) {
        final Screen<ApplicationComponent> newScreen = (Screen<ApplicationComponent>) screen;
        newScreen.setApplicationComponent(((TriadApplication<ApplicationComponent>) getApplication()).getApplicationComponent());
        View newView = LayoutInflater.from(this).inflate(newScreen.getLayoutResId(), mRootView, false);

        Triad.Callback callback = new Triad.Callback() {
            @Override
            public void onComplete() {
                if (mOnScreenChangedListener != null) {
                    mOnScreenChangedListener.onScreenChanged(newScreen);
                }
            }
        };

        View oldView = mCurrentView;
        mCurrentView = newView;
        if (oldView == null) {
            mRootView.addView(newView);
            callback.onComplete();
        } else if (forward) {
            mTransitionAnimator.forward(newView, oldView, callback);
        } else {
            mTransitionAnimator.backward(newView, oldView, callback);
        }
    }

    /**
     * Swaps the views at once, in both directions.
     */
    private static class DefaultTransitionAnimator implements TransitionAnimator {

        @Override
        public boolean forward(@Nullable View newSubview, @NonNull View oldView, @NonNull Triad.Callback animatorListener) {
            ViewGroup parent = (ViewGroup) oldView.getParent();
            parent.removeView(oldView);
            if (newSubview != null) {
                parent.addView(newSubview);
            }
            animatorListener.onComplete();
            return true;
        }

        @Override
        public boolean backward(@Nullable View newSubview, @NonNull View oldView, @NonNull Triad.Callback animatorListener) {
            return forward(newSubview, oldView, animatorListener);
        }

    }

}
