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
}
