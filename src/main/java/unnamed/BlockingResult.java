package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * The result of a tunneled call made on a blocking thread: the stream's listener completes it with
 * the response or fails it, and await waits for the one that comes first.
 */
public final class BlockingResult {
    private final CountDownLatch latch = new CountDownLatch(1);
    private HttpResponse2 response;
    private Throwable error;
    private boolean done;

    public void complete(HttpResponse2 value) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            response = value;
        }
        latch.countDown();
    }

    public void fail(Throwable t) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            error = t;
        }
        latch.countDown();
    }

    public HttpResponse2 await() throws Exception {
        latch.await();
        synchronized (this) {
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            if (error != null) {
                throw new Exception(error);
            }
            return response;
        }
    }
}
