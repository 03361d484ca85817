package unnamed.rowinit;

/**
 * Named only by TextRowHelper's static initializer, which builds one into emptyPolicy, which
 * nothing reads: the constructor it calls, no body known.
 */
public final class Empty {
    public final int value;

    public Empty(int value) {
        this.value = value;
    }
}
