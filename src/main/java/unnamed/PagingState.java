/*
 * Exposes a Compose LazyListState as a PageInfoProvider in which each list item counts as one
 * page. Every answer is read live from the state's current layout info, so results follow each
 * scroll and relayout.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

public final class PagingState implements PageInfoProvider {
    public final LazyListState state;

    public PagingState(LazyListState stateHolder) {
        this.state = stateHolder;
    }

    @Override // unnamed.PageInfoProvider
    public final int getPageCount() {
        return this.state.getLayoutInfo().getTotalItemsCount();
    }

    @Override // unnamed.PageInfoProvider
    public final int getCurrentPage() {
        return Math.max(0, this.state.getFirstVisibleItemIndex());
    }

    @Override // unnamed.PageInfoProvider
    public final int getLastPageIndex() {
        // Kotlin's last() throws on an empty list, so callers should check hasPages() first; the
        // minimum keeps the result at or below the final item index.
        return Math.min(getPageCount() - 1, kotlin.collections.CollectionsKt.last(this.state.getLayoutInfo().getVisibleItemsInfo()).getIndex());
    }

    @Override // unnamed.PageInfoProvider
    public final int getPageSize() {
        int i = 0;
        if (this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty()) {
            return 0;
        }
        int viewportExtent = Results.viewportSize(this.state.getLayoutInfo());
        int averageRunAttemptCount = InteropUtils.getAverageRunAttemptCount(this.state.getLayoutInfo());
        // The viewport extent is divided by the InteropUtils value and floored at 1. For example,
        // 1000 / 300 gives 3, while both 1000 / 1200 (which is 0) and a divisor of 0 give 1.
        if (averageRunAttemptCount != 0 && (i = viewportExtent / averageRunAttemptCount) >= 1) {
            return i;
        }
        return 1;
    }

    @Override // unnamed.PageInfoProvider
    public final boolean hasPages() {
        return !this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty();
    }
}
