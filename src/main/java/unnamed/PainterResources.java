package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Painters loaded from drawable resources.
 */
public final class PainterResources {
    private PainterResources() {
    }

    /** The drawable with the given id; changed holds the caller's changed bits for it. */
    public static IconPainter t(int id, int changed, Composer composer) {
        return new IconPainter(PainterResources_androidKt.painterResource(id, composer, changed & 14));
    }

    public static IconPainter load(int id, int changed, Composer composer) {
        return t(id, changed, composer);
    }
}
