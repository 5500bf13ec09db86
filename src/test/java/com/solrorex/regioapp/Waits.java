package com.solrorex.regioapp;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: waiting for the app's background work, and reading a screen's texts.
 */
public final class Waits {

    private Waits() {
    }

    /**
     * Runs the main looper until the condition holds, for five seconds at most, and fails without it.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each sleep, so one that already holds returns at once.
        // 250 rounds of 20 ms give five seconds.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks the condition once more after the last idle, so a late success still passes.
        assertTrue(condition.call());
    }

    /**
     * The texts of every TextView in the view's tree, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden and empty TextViews are included too. Subclasses such as Button count as
        // TextViews.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
