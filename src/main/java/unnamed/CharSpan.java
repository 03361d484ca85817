/*
 * Holds a slice of a char array between start and end, plus a position and a kind byte fixed at
 * construction.
 */
package unnamed;

public final class CharSpan {
    public char[] chars;
    public int start;
    public int end;
    public int position;
    public final byte kind;

    public CharSpan(byte b) {
        this.kind = b;
    }

    public final int length() {
        switch (this.kind) {
            case 0 -> {
                return this.end - this.start;
            }
            default -> {
                return this.end - this.start;
            }
        }
    }

    /**
     * Returns an empty string for every kind; the chars are never read here.
     */
    public final String toString() {
        switch (this.kind) {
            case 0 -> {
                return "";
            }
            default -> {
                return "";
            }
        }
    }
}
