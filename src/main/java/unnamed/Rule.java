package unnamed;

/**
 * One split pattern. pattern interleaves split priorities (even slots) with letters (odd slots);
 * text holds the letters alone. atStart and atEnd limit the pattern to the start or end of a word.
 */
public final class Rule {
    public final char[] pattern;
    public final String text;
    public final boolean atStart;
    public final boolean atEnd;

    public Rule(char[] pattern, String text, boolean atStart, boolean atEnd) {
        this.pattern = pattern;
        this.text = text;
        this.atStart = atStart;
        this.atEnd = atEnd;
    }
}
