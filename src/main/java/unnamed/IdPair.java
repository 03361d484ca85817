package unnamed;

/**
 * Named only by InAppMessageParser kind 2, which nothing builds: it reads the key and the id; no
 * body known.
 */
public final class IdPair {
    public final Object key;
    public final int id;

    public IdPair(Object key, int id) {
        this.key = key;
        this.id = id;
    }
}
