package unnamed.thelp;

import java.util.regex.Pattern;

/** Named only by TranslateHelpers.replaceMatches, which the start does not call: the members it uses, no body. */
public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(Pattern pattern) {
        this.pattern = pattern;
    }
}
