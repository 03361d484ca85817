/*
 * Computes a vertical translation that shifts a view by its container's full height, upward for
 * direction 0 and downward otherwise.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideDistance extends VerticalDistanceCalculator {
    public final byte direction;

    public SlideDistance() {
        // The constructor fixes direction at 0, so instances built here always take the upward
        // branch.
        this.direction = (byte) 0;
    }

    @Override
    public final float computeTranslation(ViewGroup viewGroup, View view) {
        switch (this.direction) {
            case (byte) 0:
                // For a 500 px parent and a view at translationY 0, this returns -500.
                return view.getTranslationY() - ((float) viewGroup.getHeight());
            default:
                return view.getTranslationY() + ((float) viewGroup.getHeight());
        }
    }
}
