package unnamed;

/** A shared default told apart by its tag. */
public final class TaggedDefault {
    public final byte tag;

    public TaggedDefault(byte tag) {
        this.tag = tag;
    }
}
