package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Routes the carousel's scroll state changes to its scroll listener, when one is set.
 */
public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
    public final HorizontalCarouselView view;
    public final byte kind;

    public CarouselScrollListener(HorizontalCarouselView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ScrollListener listener = this.view.scrollListener;
        if (listener != null) {
            listener.onScrollStateChanged(newState);
        }
    }
}
