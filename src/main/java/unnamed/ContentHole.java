package unnamed;

/** A range of one cache key's content, from position for length bytes; a length of -1 is open-ended. */
public final class ContentHole {
    public final long position;
    public final long length;

    public ContentHole(long position, long length) {
        this.position = position;
        this.length = length;
    }
}
