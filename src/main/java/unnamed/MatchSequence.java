package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The matches of a PatternMatcher in one input (kotlin MatchResult items), found as they are read.
 */
public final class MatchSequence implements Sequence {
    private final Sequence matches;

    public MatchSequence(Sequence matches) {
        this.matches = matches;
    }

    @Override
    public Iterator iterator() {
        return this.matches.iterator();
    }
}
