/*
 * Returns a fixed long value. getValue gives the stored value for every kind, since both switch
 * branches return it.
 */
package unnamed;

public final class FixedLongSupplier implements LongValueSource {
    public final byte kind;
    public final long value;

    public FixedLongSupplier(byte kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final long getValue() {
        switch (kind) {
            case 0:
                return value;
            default:
                return value;
        }
    }
}
