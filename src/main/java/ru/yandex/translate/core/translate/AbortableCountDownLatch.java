/*
 * Extends the standard latch so that waiters can be woken early and told the wait was abandoned.
 * abort drains the count to zero and sets a flag. Both await overloads check that flag after
 * waking and throw AbortedException, a subtype of InterruptedException, instead of returning.
 */
package ru.yandex.translate.core.translate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class AbortableCountDownLatch extends CountDownLatch {

    boolean aborted = false;

    AbortableCountDownLatch(int count) {
        super(count);
    }

    /**
     * Режим прерывания. Освобождает все ожидающие потоки и перехватывает
     * последующие вызовы {@link #await()} и {@link #await(long, TimeUnit)}
     */
    void abort() {
        // If the latch is already released, there is nothing to abort, and the flag stays false so
        // waiters still return normally.
        if (getCount() == 0) {
            return;
        }
        aborted = true;
        while (getCount() > 0) {
            countDown();
        }
    }

    @Override
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        boolean ok = super.await(timeout, unit);
        if (aborted) {
            throw new AbortedException();
        }
        return ok;
    }

    @Override
    public void await() throws InterruptedException {
        super.await();
        if (aborted) {
            throw new AbortedException();
        }
    }

    static class AbortedException extends InterruptedException {}
}
