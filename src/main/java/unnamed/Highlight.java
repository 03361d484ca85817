/*
 * Holds a highlight's left offset and width, both kept as strings.
 */
package unnamed;

public final class Highlight {
    public final String left;
    public final String width;

    public Highlight(String left, String width) {
        this.left = left;
        this.width = width;
    }
}
