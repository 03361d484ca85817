package unnamed;

/** Charset names the engine glue decodes with: the offline dictionary's JSON comes as UTF-8. */
public final class CharsetNames {
    public static final String DEFAULT = "UTF-8";

    private CharsetNames() {
    }
}
