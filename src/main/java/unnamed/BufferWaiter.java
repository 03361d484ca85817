/*
 * Single-method contract that may block on a list of tasks and returns a flag.
 */
package unnamed;

import java.util.ArrayList;

public interface BufferWaiter {
    boolean awaitAll(ArrayList tasks) throws InterruptedException;
}
