package com.solrorex.stan.async;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A piece of background work: {@link #execute()} calls {@link #onPreExecute()} at once on the
 * caller's thread and {@link #call()} on a worker thread, then on the main thread
 * {@link #onSuccess(Object)} or {@link #onException(Exception)}, and {@link #onFinally()} last in
 * both cases. The callbacks do nothing unless overridden.
 */
public abstract class AsyncTask<T> implements Callable<T> {

    /**
     * Tasks run side by side, each on a thread of its own.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    /**
     * onPreExecute runs synchronously before any work is queued, on whichever thread called
     * execute.
     */
    public void execute() {
        onPreExecute();
        // Results always go to the main looper, whatever thread started the task.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = call();
                    // call() returned, so onSuccess runs. onFinally sits in finally and runs even
                    // if onSuccess throws.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                onSuccess(result);
                            } finally {
                                onFinally();
                            }
                        }
                    });
                } catch (final Exception e) {
                    // Any Exception from call(), checked or not, ends up here on the main thread
                    // instead of in onSuccess.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                onException(e);
                            } finally {
                                onFinally();
                            }
                        }
                    });
                }
            }
        });
    }

    protected void onPreExecute() {
    }

    protected void onSuccess(@Nullable T result) {
    }

    protected void onException(@NonNull Exception e) {
    }

    protected void onFinally() {
    }
}
