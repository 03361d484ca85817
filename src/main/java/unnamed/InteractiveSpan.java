package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * A text span the user can act on (ChipSpan): it is told when it is removed from the text and when
 * it is touched, and reports the width it was last drawn with.
 */
public interface InteractiveSpan {
    void notifyRemoved();

    /** rect is the span's bounds in view. */
    void notifyTouch(Rect rect, View view);

    int getWidth();
}
