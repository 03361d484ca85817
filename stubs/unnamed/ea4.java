// Stand-in for DivKit's vertical alignment.
package unnamed;

public enum ea4 {
    TOP,
    CENTER,
    BOTTOM,
    BASELINE
}
