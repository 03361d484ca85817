package unnamed.hashbase;

/**
 * Base of the hash functions; the kind tells them apart.
 */
public abstract class EmojiFactory {
    public final int kind;

    public EmojiFactory(int kind) {
        this.kind = kind;
    }
}
