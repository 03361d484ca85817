// Named only by FrameCallbackFactory kind 0, which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

import unnamed.LinearGradientBrush;

public interface PaintScope {
    long getSize();

    long getCenter();

    float toPx(float dp);

    void drawCircle(LinearGradientBrush brush, float radius, long center, PaintStyle style);
}
