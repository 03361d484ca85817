/*
 * Two orientations, each carrying a lowercase text label.
 */
package unnamed;

public enum Orientation2 {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical");

    public final String label;

    Orientation2(String label) {
        this.label = label;
    }
}
