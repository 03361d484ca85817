package unnamed;

/**
 * One language of the compose language list: its code (a), its display name (b), and the part of
 * the name that matches the search, as start (c) and length (d); a negative start highlights
 * nothing.
 */
public final class df8 {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public df8(String code, String name, int highlightStart, int highlightLength) {
        this.a = code;
        this.b = name;
        this.c = highlightStart;
        this.d = highlightLength;
    }
}
