package unnamed.rvscroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a list's scroll state changes and when it scrolls; both callbacks do nothing unless
 * overridden.
 */
public abstract class ScrollListener {
    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
