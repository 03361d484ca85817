package unnamed.alignspec;

/**
 * An alignment named by its kind: AlignmentSpecs builds START with 1 and END with 0. (The
 * AlignmentSpec of package unnamed is a modifier, a different class.)
 */
public final class AlignmentSpec {
    public final byte kind;

    public AlignmentSpec(byte kind) {
        this.kind = kind;
    }
}
