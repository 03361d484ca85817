package unnamed;

/**
 * Badge styles of a collection row in the collection picker. Only the default is read (the picker
 * adapter reads it before it colours the badge; the colour itself comes from the collection).
 * GUESS: DEFAULT = 0, the one style the rows use.
 */
public final class CollectionStyle {
    public static final int DEFAULT = 0;

    private CollectionStyle() {
    }
}
