package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal card carousel: every card gets the vertical spacing above and below,
 * the first card the end spacing on its left, the last card the end spacing on its right, and
 * each other card the horizontal spacing on its right, so each gap is counted once.
 */
public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    public final int verticalSpacing;
    public final int horizontalSpacing;
    public final int endSpacing;

    public CarouselItemDecoration(int verticalSpacing, int horizontalSpacing, int endSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.endSpacing = endSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is no longer bound to a position gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.top = this.verticalSpacing;
        outRect.bottom = this.verticalSpacing;
        if (position == 0) {
            outRect.left = this.endSpacing;
        }
        outRect.right = position == state.getItemCount() - 1 ? this.endSpacing : this.horizontalSpacing;
    }
}
