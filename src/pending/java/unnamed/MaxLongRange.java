/*
 * Implements ValueBounds with constant answers that ignore every argument; the constructor only
 * passes its value on to mp0.
 */
package unnamed;

public final class MaxLongRange extends mp0 implements ValueBounds {
    @Override
    public final long getMaxValue() {
        return -1L;
    }

    @Override
    public final long clampValue(long value) {
        return 0L;
    }

    @Override
    public final int getPriority() {
        return -2147483647;
    }

    public MaxLongRange(long value) {
        super(value);
    }
}
