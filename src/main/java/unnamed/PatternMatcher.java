package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * A compiled regular expression (Kotlin Regex) with the searches the parsers use.
 */
public final class PatternMatcher {
    public final Regex regex;

    public PatternMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** The first match in the input, or null. */
    public static MatchResult find(PatternMatcher matcher, CharSequence input) {
        return matcher.regex.find(input, 0);
    }

    /** Every match in the input, in order, found lazily. */
    public static MatchSequence findAll(PatternMatcher matcher, CharSequence input) {
        return new MatchSequence(matcher.regex.findAll(input, 0));
    }
}
