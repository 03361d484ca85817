// Named only by FrameCallbackFactory kind 0, which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

public interface PaintStyle {
}
