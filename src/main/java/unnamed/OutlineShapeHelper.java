package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;

/**
 * A single shared instance. It keeps no state.
 */
public final class OutlineShapeHelper {
    public static final OutlineShapeHelper instance = new OutlineShapeHelper();


    public final void setOutlinePath(Outline outline, androidx.compose.ui.graphics.Path shape) {
        // Only an AndroidPath carries a Path. Other shapes are reported and the outline is
        // left unchanged.
        if (shape instanceof AndroidPath) {
            Path path = ((AndroidPath) shape).getInternalPath();
            outline.setPath(path);
        } else {
            ErrorReporter.report("Unable to obtain android.graphics.Path");
        }
    }
}
