package unnamed;

import java.util.Comparator;

/**
 * Comparators chosen by kind. Kind 12 orders Long durations longest first; kind 14 orders
 * TimedValue samples by time, earliest first. No ordering is known for the other kinds (13 keys
 * OptionMap's tree, 17 is TypedDescriptor's), so comparing with one of them fails.
 */
public final class ByteCodec implements Comparator {
    public final byte kind;

    public ByteCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 12:
                // Reversed, so a sorted list keeps the longest duration first.
                return Long.compare(((Long) right).longValue(), ((Long) left).longValue());
            case 14:
                return Long.compare(((TimedValue) left).time, ((TimedValue) right).time);
            default:
                throw new UnsupportedOperationException("No ordering for kind " + this.kind);
        }
    }
}
