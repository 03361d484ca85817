/*
 * Copies a db8 segment and precomputes an android Path from the PointF in b to the PointF in c.
 * The source's o and p are used as control offsets when they give a curve. The path is built once,
 * in the constructor, so later changes to the points are not reflected in it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

/** Class to represent/cache a single Bezier time/path segment. */
public final class BezierPathSegment extends db8 {
    public Path path;
    public final db8 source;

    public BezierPathSegment(f19 resolveEntry, db8 source) {
        super(resolveEntry, source.b, source.c, source.d, source.e, source.f, source.g, source.h);
        this.source = source;
        buildPath();
    }

    /**
     * Leaves path null when either endpoint is missing or both are equal, so callers must allow
     * for a null path. If o and p are both present and at least one has non-zero length, o is
     * added to b and p to c to form the cubic control points. Otherwise a straight line is drawn.
     * For example, b (0,0), c (10,0), o (3,0) and p (-3,0) give controls (3,0) and (7,0).
     */
    public final void buildPath() {
        PointF munit = (PointF) c;
        boolean ref = false;
        if ((munit != null) && b != null && ((PointF) b).equals(munit.x, munit.y)) {
            ref = true;
        }
        if (c == null || b == null || ref) {
            return;
        }
        PointF lines = (PointF) b;
        PointF i = (PointF) c;

        db8 k = source;
        PointF out = k.o;
        PointF in = k.p;

        Matrix parse = hof.a;
        path = new Path();
        path.moveTo(lines.x, lines.y);
        if (out != null && in != null && (out.length() != 0 || in.length() != 0)) {
            path.cubicTo(lines.x + out.x, lines.y + out.y, i.x + in.x, i.y + in.y, i.x, i.y);
        } else {
            path.lineTo(i.x, i.y);
        }
    }
}
