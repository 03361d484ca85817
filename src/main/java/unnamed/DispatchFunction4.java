package unnamed;

/**
 * A shared function object told apart by kind. AppHelper keeps the kind-24 instance; nothing in
 * the tree calls it yet, so it holds only its kind.
 */
public final class DispatchFunction4 {
    public final byte kind;

    public DispatchFunction4(byte kind) {
        this.kind = kind;
    }
}
