package unnamed.adids;

/**
 * The identifiers an ad request sends (DispatchFunction): uuid, read under the shared lock, and
 * mauid. Both are untyped; readers cast them to String.
 */
public final class EmojiConfig {
    public static final Object lock = new Object();
    public Object uuid;
    public Object mauid;
}
