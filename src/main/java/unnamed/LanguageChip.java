package unnamed;

/**
 * A language filter chip of the collection screen: the language code (null for "all") and
 * whether the chip can be chosen.
 */
public final class LanguageChip {
    public final String code;
    public final boolean enabled;

    public LanguageChip(String code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }
}
