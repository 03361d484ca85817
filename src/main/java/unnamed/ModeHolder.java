/*
 * Immutable holder for one byte, fixed when the object is constructed.
 */
package unnamed;

public final class ModeHolder {
    public final byte mode;

    public ModeHolder(byte value) {
        this.mode = value;
    }
}
