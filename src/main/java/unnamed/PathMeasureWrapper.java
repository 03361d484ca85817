package unnamed;

import android.graphics.PathMeasure;

/**
 * Measures a PathWrapper and copies a stretch of it into another (AnimationHolder.measure: the drawn
 * part of the check mark).
 */
public final class PathMeasureWrapper {
    public final PathMeasure androidMeasure;

    public PathMeasureWrapper() {
        this(new PathMeasure());
    }

    public PathMeasureWrapper(PathMeasure androidMeasure) {
        this.androidMeasure = androidMeasure;
    }

    /** Measures path as it is, without closing it. */
    public final void setPath(PathWrapper path) {
        this.androidMeasure.setPath(path == null ? null : path.androidPath, false);
    }

    /** Appends the stretch from start to stop to destination, beginning with a moveTo. */
    public final boolean getSegment(float start, float stop, PathWrapper destination) {
        return this.androidMeasure.getSegment(start, stop, destination.androidPath, true);
    }
}
