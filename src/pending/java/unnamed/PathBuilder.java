/*
 * Turns a PathSource's drawing commands into a list of PathPoint entries, one per segment end,
 * each holding its position and the vector into it. moveTo starts a subpath, line, quadratic and
 * cubic segments commit the current point and create the next one, and close links a subpath's
 * last point back to its first. Arcs are expanded by EntryIndex.appendArc into cubicTo calls on
 * this builder, and the two arc flags decide which of those calls commit a point.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder implements PathConsumer {
    public PathPoint current;
    public float startX;
    public float startY;

    public boolean closed;

    /**
     * Index in points where the current subpath's first point goes, or -1 before any moveTo.
     */
    public int subpathStart;

    // Set while an arc is being expanded; the first emitted segment still has to be committed.
    public boolean arcPending = false;

    // False while an arc is being expanded into segments.
    public boolean outsideArc = true;

    public final ArrayList points = new ArrayList();

    /**
     * A null source leaves the list empty. Otherwise the source emits into this builder, then a
     * still-closed last subpath is linked and the final current point appended, the same tidy-up
     * that moveTo does for earlier subpaths.
     */
    public PathBuilder(EntryIndex indexInfo, PathSource source) {
        this.current = null;
        this.subpathStart = -1;
        if (source == null) {
            return;
        }
        source.emitTo(this);
        if (this.closed) {
            // After linking to the first point, the closing point takes over the subpath's first
            // slot, so the start position appears once.
            this.current.linkTo((PathPoint) this.points.get(this.subpathStart));
            this.points.set(this.subpathStart, this.current);
            this.closed = false;
        }
        PathPoint last = this.current;
        if (last != null) {
            this.points.add(last);
        }
    }

    @Override // unnamed.PathConsumer
    public final void moveTo(float f, float f2) {
        if (this.closed) {
            this.current.linkTo((PathPoint) this.points.get(this.subpathStart));
            this.points.set(this.subpathStart, this.current);
            this.closed = false;
        }
        if (this.current != null) {
            this.points.add(this.current);
        }
        this.startX = f;
        this.startY = f2;
        this.current = new PathPoint(f, f2, 0.0f, 0.0f);
        // The new subpath's first point will land at this index when the next moveTo, or the
        // constructor's final step, commits it.
        this.subpathStart = this.points.size();
    }

    @Override // unnamed.PathConsumer
    public final void lineTo(float x, float y) {
        // Requires a current point from moveTo. The new point's vector is the step from the
        // previous point: current at (0,0) and lineTo(3,4) give a point at (3,4) with vector
        // (3,4).
        this.current.setEnd(x, y);
        this.points.add(this.current);
        PathPoint pathPoint = this.current;
        float f = x - pathPoint.x;
        float f2 = y - pathPoint.y;
        this.current = new PathPoint(x, y, f, f2);
        this.closed = false;
    }

    @Override // unnamed.PathConsumer
    public final void close() {
        lineTo(this.startX, this.startY);
        this.closed = true;
    }

    @Override // unnamed.PathConsumer
    public final void quadTo(float p1, float p2, float p3, float p4) {
        this.current.setEnd(p1, p2);
        this.points.add(this.current);
        // The vector runs from the control point to the end, so control (2,0) and end (4,4) give
        // vector (2,4).
        this.current = new PathPoint(p3, p4, p3 - p1, p4 - p2);
        this.closed = false;
    }

    @Override // unnamed.PathConsumer
    public final void cubicTo(float p1, float p2, float p3, float p4, float p5, float p6) {
        // Outside an arc every cubic commits the current point, but during an arc only the first
        // one does. Later arc pieces only replace the current point, so the arc ends as one point
        // whose vector comes from its last cubic.
        if (this.outsideArc || this.arcPending) {
            this.current.setEnd(p1, p2);
            this.points.add(this.current);
            this.arcPending = false;
        }
        this.current = new PathPoint(p5, p6, p5 - p3, p6 - p4);
        this.closed = false;
    }

    @Override // unnamed.PathConsumer
    public final void arcTo(float rx, float ry, float xAxisRotation, boolean largeArc, boolean sweep, float x, float y) {
        this.arcPending = true;
        // outsideArc is cleared only while appendArc runs, so direct cubicTo calls keep committing
        // points.
        this.outsideArc = false;
        PathPoint pathPoint = this.current;
        EntryIndex.appendArc(pathPoint.x, pathPoint.y, rx, ry, xAxisRotation, largeArc, sweep, x, y, this);
        this.outsideArc = true;
        this.closed = false;
    }
}
