package ru.yandex.mt.async;

public class ThreadUtils {

    /**
     * Lets long-running callables stop promptly once cancel(true) interrupts their thread.
     */
    public static void throwIfInterrupted() throws InterruptedException {
        if (isInterrupted2()) throw new InterruptedException();
    }

    public static boolean isInterrupted2() {
        return Thread.currentThread().isInterrupted();
    }

    /** Fails when called on the main thread; blocking work such as native lookups must run in the background. */
    public static void assertBackgroundThread() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
