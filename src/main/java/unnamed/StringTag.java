/*
 * Immutable holder of a single text string, fixed when constructed.
 */
package unnamed;

public final class StringTag {
    public final String text;

    public StringTag(String text) {
        this.text = text;
    }
}
