/*
 * Boxes one int that anyone holding the reference can read and change in place.
 */
package unnamed;

/** A mutable int reference. */
public final class MutableInt {
    /** The current value. */
    public int element = 0;

    @Override
    public final String toString() {
        int symbols = element;
        int ids = this.hashCode();
        // The radix is validated before formatting, and the hash is printed in hex, so a hash of
        // 255 prints as ff.
        kotlin.text.CharsKt.checkRadix(16);
        return "IntRef(element = " + symbols + ")@" + Integer.toString(ids, 16);
    }
}
