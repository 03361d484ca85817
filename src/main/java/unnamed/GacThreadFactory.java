/*
 * Thread factory that wraps each task in a GacRunnable and creates its thread with the platform's
 * default factory. Threads are named GAC_Executor[0], GAC_Executor[1] and so on, in creation
 * order, and the atomic counter keeps the numbers unique across threads.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GacThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(new GacRunnable(r, (byte) 1));
        int i = threadCounter.getAndIncrement();
        thread.setName("GAC_Executor[" + i + "]");
        return thread;
    }
}
