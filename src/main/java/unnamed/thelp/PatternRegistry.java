package unnamed.thelp;

/** Named only by TranslateHelpers.replaceMatches, which the start does not call: the members it uses, no value known. */
public final class PatternRegistry {
    public static RegexHolder markupRegex;

    private PatternRegistry() {
    }
}
