package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that GestureAwareView (the full-screen pages with tap and swipe callbacks) builds on: a ViewPager
 * whose touch handling a subclass can mark as consumed, so that it takes the event before any other handling.
 */
public class ViewBase extends ViewPager {
    /** Set while this pager's own handling has taken the current gesture. */
    public boolean consumed;

    public ViewBase(Context context) {
        super(context);
    }

    public ViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
