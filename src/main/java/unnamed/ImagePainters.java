package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Painters loaded from drawable resources. */
public final class ImagePainters {
    private ImagePainters() {
    }

    /** The painter of a drawable resource id (vector or bitmap). */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
