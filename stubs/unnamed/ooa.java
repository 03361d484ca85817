// Stand-in for DivKit's gradient check (u reports fewer than two colours to the div view's error collector; the stand-in reports nothing).
package unnamed;

public final class ooa {
    private ooa() {
    }

    public static void u(if2 colors, wz3 divView) {
    }
}
