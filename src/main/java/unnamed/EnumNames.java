package unnamed;

/**
 * Names of the values that analytics reports carry. typeName is the name of a result's location
 * code (TranslationMeta.locationCode), the same name the feedback reports give it through
 * ClientIds.getClientIdName. Other names under this class (index, value type and ad size type names)
 * are not written.
 */
public final class EnumNames {
    private EnumNames() {
    }

    public static String typeName(int locationCode) {
        return ClientIds.getClientIdName(locationCode);
    }
}
