package unnamed;

/**
 * The text and language pair of the last translation shown, kept for the whole process. Both
 * start null and are cleared together.
 */
public final class LastTranslation {
    public static String text;
    public static ActionParams languagePair;

    private LastTranslation() {
    }
}
