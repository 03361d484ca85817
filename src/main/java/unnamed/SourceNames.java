package unnamed;

/**
 * The name of an int-coded source (R8's unboxed enum name lookup) for SuggestViewModel's report of
 * a chat opened from a suggestion: the same coding as CollectionEnumMappings.sourceTypeName, which
 * the translation screen's reports use for their "source" (1 is the translation).
 */
public final class SourceNames {
    private SourceNames() {
    }

    public static String name(int i) {
        return CollectionEnumMappings.sourceTypeName(i);
    }
}
