package unnamed;

/**
 * The TypedString error kind that toTypedKey reports as Flags.TEXT. Nothing in the tree builds one.
 */
public final class TextKey extends TypedString {
    public TextKey(String str) {
        super(str);
    }
}
