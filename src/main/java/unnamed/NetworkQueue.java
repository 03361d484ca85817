package unnamed;

import com.monetization.ads.network.core.Request;

/**
 * The queue RequestAndProcessHelper.requestString hands its request to. Nothing in the tree calls
 * requestString or builds a queue.
 */
public interface NetworkQueue {
    void enqueue(Request request);
}
