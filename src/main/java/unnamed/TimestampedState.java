/*
 * Pairs a mutable state object with a mutable long timestamp.
 */
package unnamed;

public final class TimestampedState extends StateBase {
    public IndirectPointerInput state;
    public long timestamp;
}
