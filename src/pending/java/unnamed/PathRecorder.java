/*
 * Records drawing commands into an android.graphics.Path while keeping the end point of the latest
 * command in lastX and lastY. When a PathSource is given, the constructor replays it into this
 * recorder. Move, line, quadratic and cubic commands map directly onto Path calls. arcTo needs the
 * tracked start point, which it passes to EntryIndex.appendArc together with this recorder as the
 * consumer.
 */
package unnamed;

import android.graphics.Path;

public final class PathRecorder implements PathConsumer {

    public float lastX;
    public float lastY;
    public final Path path = new Path();

    public PathRecorder(PathSource source) {
        // A null source leaves the path empty and the last point at 0, 0.
        if(source == null) {
            return;
        }
        source.replay(this);
    }

    @Override
    public final void quadTo(float controlX1, float controlY1, float anchorX, float anchorY) {
        this.path.quadTo(controlX1, controlY1, anchorX, anchorY);
        this.lastX = anchorX;
        this.lastY = anchorY;
    }

    @Override
    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void close() {
        this.path.close();
    }

    @Override
    public final void cubicTo(float controlX1, float controlY1, float controlX2, float controlY2, float anchorX, float anchorY) {
        this.path.cubicTo(controlX1, controlY1, controlX2, controlY2, anchorX, anchorY);
        this.lastX = anchorX;
        this.lastY = anchorY;
    }

    @Override
    public final void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float endX, float endY) {
        float lastX = this.lastX;
        float lastY = this.lastY;
        PathConsumer consumer = this;
        EntryIndex.appendArc(lastX, lastY, rx, ry, angle, largeArc, sweep, endX, endY, consumer);
        this.lastX = endX;
        this.lastY = endY;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }
}
