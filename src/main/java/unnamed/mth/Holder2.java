package unnamed.mth;

// Built only by MultiTypeHolder kind 25, which nothing in the tree builds (not unnamed.Holder2): the constructor it
// calls; no members known.
public final class Holder2 {
    public final byte kind;

    public Holder2(byte kind) {
        this.kind = kind;
    }
}
