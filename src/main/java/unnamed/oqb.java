package unnamed;

/**
 * A loaded log list: a is the list's JSON bytes, b its signature, or null when there is none.
 */
public final class oqb extends pqb {
    public final byte[] a;
    public final byte[] b;

    public oqb(byte[] a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
