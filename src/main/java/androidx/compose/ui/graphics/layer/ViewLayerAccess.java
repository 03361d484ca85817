package androidx.compose.ui.graphics.layer;

import android.graphics.Outline;

import java.lang.reflect.Field;

/**
 * Reads the outline a Compose view layer was given, which ViewLayer keeps in a private field (its
 * own outline provider reads it through a synthetic accessor javac does not see).
 */
public final class ViewLayerAccess {
    private ViewLayerAccess() {
    }

    public static Outline layerOutline(ViewLayer viewLayer) {
        try {
            Field field = ViewLayer.class.getDeclaredField("layerOutline");
            field.setAccessible(true);
            return (Outline) field.get(viewLayer);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
