/*
 * FrameLayout layout params with two extra mutable fields, index and weight; every constructor
 * only delegates to the superclass, so both start at 0 until set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public int index;
    public float weight;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
