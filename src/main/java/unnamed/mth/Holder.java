package unnamed.mth;

// Built only by MultiTypeHolder's kind-24 constructor, which nothing in the tree calls (not unnamed.Holder): no
// members known.
public final class Holder {
    public Holder() {
    }
}
