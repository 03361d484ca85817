// Named only by FrameCallbackFactory kind 0, which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

public final class FillStyle implements PaintStyle {
    public static final FillStyle FILL = new FillStyle();

    private FillStyle() {
    }
}
