/*
 * Sends a ping on a connection unless an earlier one is still unanswered. After updating the
 * connection state, it compares the pong and ping counters under the state's lock, counts a new
 * ping with a deadline, and schedules a PingRunnable on the state's queue.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends BaseTask {
    public final ConnectionHandle connection;

    public PingTask(ConnectionHandle connectionHandle) {
        this.connection = connectionHandle;
    }

    @Override
    public final void execute() {
        this.connection.setState(9);
        PingState pingState = this.connection.state;
        synchronized (pingState) {
            long pongs = pingState.pongCount;
            long pings = pingState.pingCount;
            // A ping is still awaiting its pong.
            if (pongs < pings) {
                return;
            }
            // The counter and the deadline change together under the lock; the deadline is one
            // second (1000000000 ns) from now.
            pingState.pingCount = 1 + pings;
            pingState.deadlineNanos = System.nanoTime() + 1000000000L;
        }
        TaskQueue queue = pingState.logTag;
        String name = Analytics.appendAll(new StringBuilder(), pingState.name, " ping");
        queue.schedule(new PingRunnable(name, pingState, (byte) 1), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (isTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
