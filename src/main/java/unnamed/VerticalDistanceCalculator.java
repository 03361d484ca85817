package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A vertical slide: the view keeps its x translation while gone; subclasses give the y one.
 */
public abstract class VerticalDistanceCalculator implements DistanceCalculator {
    @Override
    public float computeOffset(ViewGroup sceneRoot, View view) {
        return view.getTranslationX();
    }
}
