/*
 * A hover-icon node that reacts only to pointer types 3 and 4 and registers under its own traverse
 * key, which sets it apart from other hover-icon nodes.
 */
package unnamed;

public final class StylusHoverNode extends HoverIconNode {
    @Override
    public final boolean isRelevantPointerType(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverNode(IconHolder icon, HoverListener listener) {
        super(icon, listener);
    }
}
