/*
 * Adds spacing around items laid out by a StaggeredGridLayoutManager, using four pixel sizes read
 * from dimension resources once at construction. configure registers the decoration on a
 * RecyclerView, which then calls getItemOffsets for each child. Each item gets half the vertical
 * page margin above and below and the horizontal gap on its right, while the start and end
 * spacings are used at the first and last adapter positions.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ru.yandex.translate.R;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration implements RecyclerViewConfigurer {
    public final int gap;
    public final int verticalSpacing;
    public final int startSpacing;
    public final int endSpacing;
    
    public SpacingItemDecoration(final Resources resources) {
        this.gap = resources.getDimensionPixelSize(R.dimen.horizontal_page_margin);
        // Half is applied both above and below, so two items stacked in a span are separated by
        // one full vertical page margin.
        this.verticalSpacing = resources.getDimensionPixelSize(R.dimen.vertical_page_margin) / 2;
        this.startSpacing = resources.getDimensionPixelSize(R.dimen.start_spacing);
        this.endSpacing = resources.getDimensionPixelSize(R.dimen.end_spacing);
    }
    
    @Override
    public final void configure(final RecyclerView recyclerView) {
        recyclerView.addItemDecoration((RecyclerView.ItemDecoration)this);
    }
    
    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        final int position = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, as for a view being removed; the rect is then left
        // unchanged.
        if (position != -1) {
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Offsets apply only when the item's layout params are staggered-grid ones.
            if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                return;
            }
            final int spanIndex = ((StaggeredGridLayoutManager.LayoutParams)layoutParams).getSpanIndex();
            // the first span gets the two edge spacings swapped
            int leftSpacing;
            if (spanIndex == 0) {
                leftSpacing = this.endSpacing;
            }
            else {
                leftSpacing = this.startSpacing;
            }
            int rightSpacing;
            if (spanIndex == 0) {
                rightSpacing = this.startSpacing;
            }
            else {
                rightSpacing = this.endSpacing;
            }
            rect.top = this.verticalSpacing;
            rect.bottom = this.verticalSpacing;
            // Only adapter position 0 receives a left offset; every other item keeps the left
            // value already in rect.
            if (position == 0) {
                rect.left = leftSpacing;
            }
            // Example with 5 items: position 4 gets rightSpacing, and positions 0 to 3 get gap on
            // the right, which separates them from their neighbors.
            if (position == state.getItemCount() - 1) {
                rect.right = rightSpacing;
            }
            else {
                rect.right = this.gap;
            }
        }
    }
}
