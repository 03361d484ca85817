package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Where a sliding view sits when it is gone: its translation along each axis, given the scene root
 * it slides out of.
 */
public interface SlideCalculator {
    /**
     * The translation along the axis the view slides on.
     */
    float slideDistance(ViewGroup sceneRoot, View view);

    /**
     * The translation along the other axis, which the slide leaves as it is.
     */
    float getTranslationOffset(ViewGroup sceneRoot, View view);
}
