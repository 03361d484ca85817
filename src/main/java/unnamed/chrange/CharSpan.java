package unnamed.chrange;

/**
 * An inclusive range of characters from first to last ('a'..'z' in InsertionAdapter's random
 * letters).
 */
public final class CharSpan {
    public final char first;
    public final char last;

    public CharSpan(char first, char last) {
        this.first = first;
        this.last = last;
    }
}
