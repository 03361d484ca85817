package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Where a sliding view is while it is gone: its x translation (computeOffset) and y translation
 * (computeTranslation) relative to the scene root. SlideTransition2 animates between these and the
 * view's own translation.
 */
public interface DistanceCalculator {
    float computeOffset(ViewGroup sceneRoot, View view);

    float computeTranslation(ViewGroup sceneRoot, View view);
}
