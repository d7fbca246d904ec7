package com.velvadex.runtrainer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Waits for work that the app hands to its io scheduler, idling the main looper meanwhile. It
 * returns only once no runs loader query runs or waits for the main looper either, so that no
 * result reaches the next test, whose setup would deliver it to this test's screen.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void idleUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            ThreadPoolExecutor loaderThreads = loaderThreads();
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call() && loaderThreads.getActiveCount() == 0
                        && loaderThreads.getQueue().isEmpty()
                        && shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not met within 10 s");
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The support library's pool that runs every CursorLoader query; its class is package-private. */
    private static ThreadPoolExecutor loaderThreads() throws Exception {
        Field pool = Class.forName("android.support.v4.content.ModernAsyncTask")
                .getField("THREAD_POOL_EXECUTOR");
        pool.setAccessible(true);
        ThreadPoolExecutor threads = (ThreadPoolExecutor) pool.get(null);
        // With every thread started, a query waits in the queue until a thread runs it, rather
        // than starting a thread of its own that is not yet counted active.
        threads.prestartAllCoreThreads();
        return threads;
    }
}
