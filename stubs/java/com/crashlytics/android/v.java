// Stand-in for Crashlytics' crash handler: writes each uncaught throwable as one line (time, thread, throwable) to its log, then hands it on.
package com.crashlytics.android;

import com.crashlytics.android.internal.aX;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

class v implements Thread.UncaughtExceptionHandler {

    /** Set once the crash at hand is written. */
    final AtomicBoolean m = new AtomicBoolean();
    /** The handler before this one. */
    final Thread.UncaughtExceptionHandler b;
    private final Crashlytics mCrashlytics;
    private final File mFilesDir;
    private File mLog;

    v(Crashlytics crashlytics, File filesDir, Thread.UncaughtExceptionHandler previous) {
        mCrashlytics = crashlytics;
        mFilesDir = filesDir;
        b = previous;
    }

    /** Takes the log file that E works out. */
    final void a(File log) {
        mLog = log;
    }

    /** N writes the crash; P tries once more when that failed; then the previous handler gets it. */
    @Override public void uncaughtException(Thread thread, Throwable ex) {
        Date time = new Date();
        m.set(false);
        try {
            new N(this, time, thread, ex).call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new P(this, time, thread, ex).run();
        if (b != null) b.uncaughtException(thread, ex);
    }

    static File access$6600(v owner, String name) {
        return new File(owner.mFilesDir, name);
    }

    static void access$6400(v owner, Date time, Thread thread, Throwable ex) throws IOException {
        owner.write(time, thread, ex);
    }

    static void access$6800(v owner, Date time, Thread thread, Throwable ex) {
        try {
            owner.write(time, thread, ex);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Appends the line when m (the check on the resumed activity) lets it through. */
    private synchronized void write(Date time, Thread thread, Throwable ex) throws IOException {
        String line = time + "\t" + thread.getName() + "\t" + ex;
        if (Boolean.TRUE.equals(new m(mCrashlytics).a(new aX(line)))) {
            Writer writer = new FileWriter(mLog, true);
            try {
                writer.write(line + "\n");
            } finally {
                writer.close();
            }
        }
        m.set(true);
    }
}
