package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A slide along the horizontal axis: the view keeps its vertical translation while it is gone.
 */
public abstract class HorizontalSlide implements SlideCalculator {
    @Override
    public float getTranslationOffset(ViewGroup sceneRoot, View view) {
        return view.getTranslationY();
    }
}
