/*
 * Combines matchers with logical AND: text matches only when every matcher accepts it, checked in
 * list order and stopping at the first rejection, so an empty list matches everything.
 */
package unnamed;

import java.util.ArrayList;

public final class AllMatcher implements TextMatcher {

    public int position;
    public final ArrayList<TextMatcher> matchers;
    public String text;

    public AllMatcher(final ArrayList<TextMatcher> matchers) {
        this.matchers = matchers;
        this.text = "";
    }

    @Override
    public final boolean matches(String text) {
        final var matchers = this.matchers;

        if(!matchers.isEmpty())
            for (final var matcher : matchers)
                if (!matcher.matches(text))
                    return false;
        return true;
    }
}
