package unnamed.mth;

// Built only by MultiTypeHolder.attach (the kinds of MultiTypeHolder(byte) other than 11, 20 and 25, which nothing in
// the tree builds): the constructor it calls; no members known.
public final class AnimatorEntry {
    public final byte kind;

    public AnimatorEntry(byte kind) {
        this.kind = kind;
    }
}
