// Stand-in for the Triad library (com.nhaarman.triad): navigation between screens.
package com.nhaarman.triad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Keeps the backstack of screens and has the activity that is showing them, if any, show the
 * screen on top.
 */
public class Triad {

    /**
     * Told when a transition has finished.
     */
    public interface Callback {

        void onComplete();

    }

    @NonNull
    private final Backstack mBackstack = new Backstack();

    @Nullable
    private TriadAppCompatActivity<?, ?> mActivity;

    Triad() {
    }

    /**
     * Shows given screen as the first one; does nothing when the backstack is not empty.
     */
    public void startWith(@NonNull Screen<?> screen) {
        if (mBackstack.size() == 0) {
            mBackstack.push(screen);
            show(true);
        }
    }

    /**
     * Pushes given screen onto the backstack and shows it.
     */
    public void goTo(@NonNull Screen<?> screen) {
        mBackstack.push(screen);
        show(true);
    }

    /**
     * Replaces the screen on top of the backstack with given screen and shows it.
     */
    public void replaceWith(@NonNull Screen<?> screen) {
        mBackstack.pop();
        mBackstack.push(screen);
        show(true);
    }

    /**
     * Pops the screen on top of the backstack and shows the one below it.
     *
     * @return false when there is no screen to go back to; nothing is done then.
     */
    public boolean goBack() {
        if (mBackstack.size() <= 1) {
            return false;
        }
        mBackstack.pop();
        show(false);
        return true;
    }

    @NonNull
    public Backstack getBackstack() {
        return mBackstack;
    }

    /**
     * Sets the activity that shows the screens, and shows the current one in it.
     */
    void setActivity(@NonNull TriadAppCompatActivity<?, ?> activity) {
        mActivity = activity;
        if (mBackstack.size() > 0) {
            show(true);
        }
    }

    /**
     * Clears the activity when it is the one showing the screens.
     */
    void clearActivity(@NonNull TriadAppCompatActivity<?, ?> activity) {
        if (mActivity == activity) {
            mActivity = null;
        }
    }

    private void show(boolean forward) {
        if (mActivity != null) {
            mActivity.showScreen(mBackstack.peek(), forward);
        }
    }

}
