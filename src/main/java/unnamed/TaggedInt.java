package unnamed;

/**
 * A number paired with a tag object.
 */
public final class TaggedInt {

    public final int number;
    public final Object tag;

    public TaggedInt(int number, Object tag) {
        this.number = number;
        this.tag = tag;
    }
}
