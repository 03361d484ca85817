/*
 * Provides three distinct shared instances that hold no state, so they can be told apart only by
 * reference identity.
 */
package unnamed;

import unnamed.sentinel.ViewUtils4;

public final class SentinelValue extends ViewUtils4 {
    public static final SentinelValue FIRST = new SentinelValue();
    public static final SentinelValue SECOND = new SentinelValue();
    public static final SentinelValue THIRD = new SentinelValue();
}
