package unnamed;

/**
 * Names of where a looked-up or copied piece of text comes from, as the analytics reports carry them
 * (lower-cased by the reporter): the same names as CollectionEnumMappings.sourceTypeName (1
 * "TRANSLATION", 2 "DICTIONARY"), which the translation copy reports of the fragment and its event
 * listener use in the same place.
 */
public final class LookupTypes {
    private LookupTypes() {
    }

    public static String nameOf(int type) {
        return CollectionEnumMappings.sourceTypeName(type);
    }
}
