package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class CancellableTaskTest {

    /**
     * A request cancelled while it runs (a newer translation replaces it) leaves its pool thread
     * uninterrupted: the next request on that thread would fail at once with an interrupted read.
     */
    @Test
    public void cancelledTaskLeavesItsThreadUninterrupted() throws Exception {
        List<Runnable> queued = new CopyOnWriteArrayList<>();
        CountDownLatch running = new CountDownLatch(1);
        CancellableTask replaced = new CancellableTask(() -> {
            running.countDown();
            // The HTTP client sees the interrupt the way this loop does, without clearing it.
            while (!Thread.currentThread().isInterrupted()) {
                Thread.onSpinWait();
            }
            throw new java.io.InterruptedIOException("interrupted");
        }, queued::add);
        CancellableTask next = new CancellableTask(() -> Thread.currentThread().isInterrupted(), queued::add);
        replaced.start();
        next.start();
        // One pool thread runs both, as a coroutine worker does.
        Thread worker = new Thread(() -> queued.forEach(Runnable::run));
        worker.start();
        running.await();
        replaced.cancel();
        worker.join();
        assertEquals(false, next.future.get());
    }
}
