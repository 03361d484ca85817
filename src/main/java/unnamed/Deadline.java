/*
 * Reports the nanoseconds left until deadlineNanos by System.nanoTime, never below zero, or
 * Long.MAX_VALUE when infinite.
 */
package unnamed;

public final class Deadline {
    public long deadlineNanos;
    public boolean infinite;

    public final long timeRemainingNanos() {
        if (this.infinite) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
