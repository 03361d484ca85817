package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.customview.widget.ExploreByTouchHelper;

/**
 * Hands a text line's hover events to its explore-by-touch helper, so accessibility services
 * hovering over the line reach the spans the helper exposes. kind only tells the lines apart (0
 * primary, 1 secondary); both behave alike.
 */
public final class HoverListener implements View.OnHoverListener {
    public final ExploreByTouchHelper helper;
    public final byte kind;

    public HoverListener(ExploreByTouchHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        return this.helper.dispatchHoverEvent(event);
    }
}
