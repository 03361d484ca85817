package unnamed;

/**
 * A primitive array that a collection serializer fills while decoding: it grows on demand, counts
 * the elements written so far, and build gives the filled part.
 */
public abstract class PrimitiveArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
