/*
 * Builds a short, bracketed excerpt for display. elide puts one slice of the string it is given
 * inside square brackets: the slice runs from start up to a point counted back from that string's
 * end by end. It then adds up to twenty characters of context from text on each side, with an
 * ellipsis where more context was cut off. The constructors only set text, start and end, and
 * ignore their extra parameters.
 */
package unnamed;

public final class Excerpt {

    public final String text;
    public int start;
    public int end;

    public Excerpt(String text, String unused) {
        this.text = text;
    }

    public Excerpt(String text, int end, int start, int unusedLength, long unusedThreshold) {
        this.text = text;
        this.end = end;
        this.start = start;
    }

    public Excerpt(int start, String text, int end) {
        this.start = start;
        this.end = end;
        this.text = text;
    }

    public String elide(String other) {
        int middleStart = start;
        String snippet = CommonHelpers.appendStringAndChar(new StringBuilder("["), other.substring(middleStart, other.length() - end + 1), ']');

        // Example: text of length 50 with start 25 and end 10. The prefix is "..." plus
        // text[5,25). The suffix is text[41,50), with no trailing ellipsis, because 41 is not
        // below 30.
        if (start > 0) {
            String leadingEllipsis = start > 20 ? "..." : "";
            int startIndex = Math.max(0, start - 20);
            snippet = leadingEllipsis.concat(text.substring(startIndex, start)).concat(snippet);
        }
        if (end > 0) {
            int endIndex = Math.min(text.length() - end + 21, text.length());
            String trailingEllipsis =
                    (text.length() - end + 1) < (text.length() - 20) ? "..." : "";
            snippet = snippet.concat(text.substring(text.length() - end + 1, endIndex).concat(trailingEllipsis));
        }
        return snippet;
    }
}
