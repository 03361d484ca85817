/*
 * Adapts a ByteCodec to the BaseOrdering contract: compare hands both arguments straight to the
 * codec, and equality, hash code and string form all come from that same wrapped codec.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorOrdering extends BaseOrdering implements Serializable {
    private static final long serialVersionUID = 0;
    public final ByteCodec comparator;

    public ComparatorOrdering(ByteCodec byteCodec) {
        super(0);
        this.comparator = byteCodec;
    }

    @Override // unnamed.BaseOrdering
    public final int compare(Object left, Object right) {
        return this.comparator.compare(left, right);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ComparatorOrdering) {
            // Equal only when both wrap the very same codec instance; two codecs that merely
            // compare alike still make unequal orderings.
            return this.comparator == ((ComparatorOrdering) object).comparator;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
