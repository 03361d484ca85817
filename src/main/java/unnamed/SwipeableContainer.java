package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container whose first child the user drags sideways (PagerGestureListener kind 2 moves it).
 */
public class SwipeableContainer extends FrameLayout {
    public SwipeableContainer(Context context) {
        super(context);
    }

    public SwipeableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
