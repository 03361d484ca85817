package unnamed;

/**
 * The TypedString error kind that toTypedKey reports as Flags.NUMBER. Nothing in the tree builds one.
 */
public final class NumberKey extends TypedString {
    public NumberKey(String str) {
        super(str);
    }
}
