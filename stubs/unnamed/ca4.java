// Stand-in for DivKit's horizontal alignment.
package unnamed;

public enum ca4 {
    LEFT,
    CENTER,
    RIGHT,
    START,
    END
}
