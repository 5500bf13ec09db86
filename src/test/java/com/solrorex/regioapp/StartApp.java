package com.solrorex.regioapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrorex.regioapp.splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine (not a test: surefire's default names leave it out). Run with
 * {@code mvn -q test -Dtest=StartApp}: starts the API stand-in, launches MainActivity in
 * Robolectric until the splash has loaded, prints the visible texts and saves
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Waits for up to 200 rounds of 50 ms (10 s). It stops once 20 rounds (1 s) have passed off
     * the splash.
     */
    @Test
    public void start() throws Exception {
        ApiServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Until the splash has loaded, then one more second for the next screen's own loads and images.
        for (int i = 0, settled = 0; i < 200 && settled < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // settled counts rounds spent away from the splash. A splash that never finishes still
            // ends the loop at round 200.
            if (!(activity.getCurrentScreen() instanceof SplashScreen)) {
                settled++;
            }
        }
        View root = activity.getWindow().getDecorView();
        // The screen and texts get printed even when the loop ran out of time, so a stuck splash
        // is visible here.
        System.out.println("Screen: " + activity.getCurrentScreen().getClass().getSimpleName());
        printTexts(root);

        // The decor view has to be laid out already: a zero width or height fails createBitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because of GraphicsMode NATIVE on the class.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void printTexts(View view) {
        // Skips a view that is hidden itself or through a parent, or that has no on-screen area.
        // Its children are skipped with it.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out to keep the output to what a user sees.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
