package unnamed;

import android.graphics.Path;

/**
 * A drawing path over an android.graphics.Path (the check mark's path and the part of it that is drawn,
 * AnimationHolder.path and segment).
 */
public final class PathWrapper {
    public final Path androidPath;

    public PathWrapper() {
        this(new Path());
    }

    public PathWrapper(Path androidPath) {
        this.androidPath = androidPath;
    }

    public final void lineTo(float x, float y) {
        this.androidPath.lineTo(x, y);
    }
}
