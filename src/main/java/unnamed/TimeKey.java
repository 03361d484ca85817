package unnamed;

/**
 * The TypedString error kind that toTypedKey reports as Flags.TIME. Nothing in the tree builds one.
 */
public final class TimeKey extends TypedString {
    public TimeKey(String str) {
        super(str);
    }
}
