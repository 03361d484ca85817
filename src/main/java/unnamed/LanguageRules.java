package unnamed;

import java.util.Locale;
import java.util.Map;

/**
 * Word-splitting rules of one language: whole words with fixed splits, and split patterns grouped
 * by length and then by their letters. minLength and maxLength bound the pattern lengths.
 */
public final class LanguageRules {
    public final Locale locale;
    /**
     * Word without hyphens to its RuleSet.
     */
    public final Map words;
    /**
     * Pattern length to a map of pattern letters to the list of Rules with those letters.
     */
    public final Map patterns;
    public final int minLength;
    public final int maxLength;

    public LanguageRules(Locale locale, Map words, Map patterns, int minLength, int maxLength) {
        this.locale = locale;
        this.words = words;
        this.patterns = patterns;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }
}
