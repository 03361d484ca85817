// Stand-in for an ads SDK factory object told apart by kind; nothing is built through it here.
package unnamed;

public final class TypedFactory {
    public final byte kind;

    public TypedFactory(byte kind) {
        this.kind = kind;
    }
}
