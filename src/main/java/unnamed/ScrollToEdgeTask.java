package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Posted after the suggestion buttons are filled: scrolls the strip back to the edge where the
 * first button sits, the right edge in right-to-left order and the left edge otherwise.
 */
public final class ScrollToEdgeTask implements Runnable {

    public final HorizontalScrollView view;
    public final boolean rtl;

    public ScrollToEdgeTask(HorizontalScrollView view, boolean rtl) {
        this.view = view;
        this.rtl = rtl;
    }

    @Override
    public void run() {
        view.fullScroll(rtl ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
    }
}
