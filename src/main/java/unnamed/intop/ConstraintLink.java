package unnamed.intop;

/**
 * An operation on two ints; the kind tells the operations apart.
 */
public abstract class ConstraintLink {
    public final byte kind;

    public ConstraintLink(byte kind) {
        this.kind = kind;
    }

    public abstract int apply(int i, int i2);
}
