package unnamed;

/**
 * The TypedString error kind that toTypedKey reports as Flags.FLAG. Nothing in the tree builds one.
 */
public final class FlagKey extends TypedString {
    public FlagKey(String str) {
        super(str);
    }
}
