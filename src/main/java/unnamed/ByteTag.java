package unnamed;

/**
 * One class for several small helper objects; the tag given at construction tells which one it
 * is (10 is the clock a Stopwatch reads System.nanoTime through).
 */
public final class ByteTag {
    public final byte tag;

    public ByteTag(byte tag) {
        this.tag = tag;
    }
}
