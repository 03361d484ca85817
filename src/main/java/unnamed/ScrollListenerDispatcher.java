package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the dictionary result list. Kind 1: TabController, whose checked tab follows
 * the section in view as the list scrolls.
 */
public final class ScrollListenerDispatcher extends RecyclerView.OnScrollListener {
    public final Object host;
    public final byte kind;

    public ScrollListenerDispatcher(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 1:
                // true: a scroll-driven sync, applied only while no tab click is being followed.
                ((TabController) this.host).syncSelectedTab(true);
                return;
            default:
                return;
        }
    }
}
