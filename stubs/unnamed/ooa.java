// Stand-in for DivKit's gradient check (u reports fewer than two colours to the div view's error collector; the stand-in reports nothing).
package unnamed;

public final class ooa {
    private ooa() {
    }

    public static void u(if2 colors, wz3 divView) {
    }

    /** Read only by ComposeSwitchLambda kind 21, which nothing builds: a value it pads the preview with, not known. */
    public static Object y;

    /** Named only by ComposeSwitchLambda kind 21, which nothing builds: a modifier it applies; no body known. */
    public static androidx.compose.ui.Modifier A(androidx.compose.ui.Modifier modifier, Object value) {
        throw new UnsupportedOperationException("ooa.A (ComposeSwitchLambda kind 21): no body known");
    }
}
