package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

/**
 * A single shared instance. It keeps no state.
 */
public final class OutlineShapeHelper {
    public static final OutlineShapeHelper instance = new OutlineShapeHelper();


    public final void setOutlinePath(Outline outline, DrawPath shape) {
        // Only an AndroidDrawPath carries a Path. Other shapes are reported and the outline is
        // left unchanged.
        if (shape instanceof AndroidDrawPath) {
            Path path = ((AndroidDrawPath) shape).path;
            outline.setPath(path);
        } else {
            ErrorReporter.report("Unable to obtain android.graphics.Path");
        }
    }
}
