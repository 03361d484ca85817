package unnamed.emojiproc;

/**
 * The emoji lookup built once the emoji data has loaded: the holder, translator and settings it
 * was made from.
 */
public final class CompleterState {
    public Object holder;
    public Object translator;
    public Object settings;
}
