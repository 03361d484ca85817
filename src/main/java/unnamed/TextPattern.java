package unnamed;

import java.util.regex.Pattern;

/**
 * A regular expression that a whole line of text is tested against.
 */
public final class TextPattern {

    public final Pattern pattern;

    public TextPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public final boolean matches(CharSequence text) {
        return this.pattern.matcher(text).matches();
    }
}
