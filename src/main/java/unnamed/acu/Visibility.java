package unnamed.acu;

/** Named only by AppComposeUtils.isVisible, which nothing calls: a visibility value; GONE is the one it names. */
public enum Visibility {
    GONE
}
