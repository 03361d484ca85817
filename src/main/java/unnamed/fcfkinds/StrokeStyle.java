// Named only by FrameCallbackFactory kind 0, which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

public final class StrokeStyle implements PaintStyle {
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
    }
}
