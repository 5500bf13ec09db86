/*
 * Checks the thread and order of AsyncTask's callbacks. onPreExecute runs on the caller's thread,
 * and call runs on a worker. onSuccess or onException then runs on the main thread, followed by
 * onFinally. RecordingTask logs each step into a synchronized list shared by both threads, and
 * runUntilFinished idles the main looper until "finally@main" appears.
 */
package com.solrorex.stan.async;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AsyncTaskTest {

    /**
     * Synchronized because the worker thread and the main thread both add to it.
     */
    private final List<String> mSteps = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Records each step, with "@main" when it ran on the main thread.
     */
    private class RecordingTask extends AsyncTask<String> {
        private final Exception mFailure;
        /**
         * Package-visible so that a test can check which exception reached onException.
         */
        Exception mReported;

        RecordingTask(Exception failure) {
            mFailure = failure;
        }

        private void step(String name) {
            // The test's own thread is the main looper's thread here, which is why "pre" is
            // recorded as "pre@main".
            mSteps.add(Thread.currentThread() == Looper.getMainLooper().getThread() ? name + "@main" : name);
        }

        @Override protected void onPreExecute() {
            step("pre");
        }

        @Override public String call() throws Exception {
            step("call");
            if (mFailure != null) {
                // The given exception is thrown from call to drive the onException path.
                throw mFailure;
            }
            return "result";
        }

        @Override protected void onSuccess(String result) {
            step("success:" + result);
        }

        @Override protected void onException(Exception e) {
            mReported = e;
            step("exception");
        }

        @Override protected void onFinally() {
            step("finally");
        }
    }

    private void runUntilFinished() throws InterruptedException {
        // Waits up to 200 rounds of 10 ms (about 2 s); idling runs the main-thread callbacks that
        // the task has posted.
        for (int i = 0; i < 200 && !mSteps.contains("finally@main"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void runsCallOnAWorkerAndReportsTheResultOnTheMainThread() throws Exception {
        new RecordingTask(null).execute();
        // The worker may already have begun, but onPreExecute came first, on the caller's thread.
        assertEquals("pre@main", mSteps.get(0));

        runUntilFinished();
        // "call" has no "@main" suffix, which shows it ran on another thread.
        assertEquals(Arrays.asList("pre@main", "call", "success:result@main", "finally@main"), mSteps);
    }

    @Test
    public void reportsAFailureOnTheMainThreadAndStillFinishes() throws Exception {
        Exception failure = new Exception("refused");
        RecordingTask task = new RecordingTask(failure);
        task.execute();

        runUntilFinished();
        assertEquals(Arrays.asList("pre@main", "call", "exception@main", "finally@main"), mSteps);
        // assertSame checks that onException received the exact instance thrown, not a wrapper.
        assertSame(failure, task.mReported);
    }
}
