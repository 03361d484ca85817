package unnamed;

/** The pieces of the inlined Row, Column, Box and Image layouts (LayoutSupport's). */
public final class LayoutKit extends LayoutSupport {
    private LayoutKit() {
    }
}
