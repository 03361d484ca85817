package unnamed;

/**
 * A language as a list entry: its code and its display title. A search result also marks the
 * part of the title that matched: highlightLength characters from highlightStart (-1 when nothing
 * is marked).
 */
public final class ThemeItem {

    public final String code;
    public final int highlightStart;
    public final int highlightLength;
    public final String title;

    public ThemeItem(String code, int highlightStart, int highlightLength, String title) {
        this.code = code;
        this.highlightStart = highlightStart;
        this.highlightLength = highlightLength;
        this.title = title;
    }

    public ThemeItem(String code, String title) {
        this(code, -1, 0, title);
    }
}
