/*
 * Holds two strings, text and left, set once at construction.
 */
package unnamed;

public final class Tick {
    public final String text;
    public final String left;

    public Tick(String text, String left) {
        this.text = text;
        this.left = left;
    }
}
