/*
 * Sets item offsets in a RecyclerView in one of two ways, fixed by which constructor built it.
 * Mode 0 spaces a single row, with separate values before the first item and after the last. Mode
 * 1 puts gaps between items along the orientation, or splits them into halves around each item
 * when a StaggeredGridLayoutManager has more than one span.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int edgeSpacing;
    public final int orientation;

    public final byte mode; // 0 = start/end spacing of a single row, 1 = spacing by orientation and span count

    public SpacingItemDecoration2(int spacing, int edgeSpacing, int orientation) {
        this.mode = 0;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.orientation = orientation;
    }

    public SpacingItemDecoration2(int spacing, int edgeSpacing, int orientation, int defaultMask) {
        this.mode = 1;
        // bit 4 set: edge spacing falls back to 0
        if ((defaultMask & 4) != 0) edgeSpacing = 0;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch ((int) this.mode) {
            case 0:
                // Example with spacing 8, edgeSpacing 16 and a third value of 24 over three items:
                // item 0 gets left 16 and right 8, item 1 gets left 8 and right 8, and item 2 gets
                // left 8 and right 24. A lone item gets 16 and 24.
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? edgeSpacing : spacing;
                // in this mode the third value is the spacing after the last item
                outRect.right = parent.getChildAdapterPosition(view) == state.getItemCount() - 1
                        ? orientation : spacing;
                break;
            default:
                LayoutManager layoutManager = parent.getLayoutManager();
                // Any other layout manager, grid ones included, counts as one span.
                int spanCount = layoutManager instanceof StaggeredGridLayoutManager ? ((StaggeredGridLayoutManager) layoutManager).getSpanCount() : 1;
                if (spanCount == 1) {
                    Adapter adapter = parent.getAdapter();
                    if (adapter == null) return;

                    int itemCount = adapter.getItemCount();
                    int adapterPosition = parent.getChildAdapterPosition(view);
                    // A view with no adapter position (-1) keeps outRect as it was passed in.
                    if (adapterPosition == -1) return;

                    boolean isAfterLast = adapterPosition == itemCount - 1;

                    // Gaps go only on the right (horizontal) or the bottom (vertical), so the last
                    // item has none; orientation values other than 0 and 1 leave outRect
                    // unchanged.
                    switch (orientation) {
                        case 0:
                            // in RTL layouts the first item gets no right spacing instead of the last one
                            boolean noRightSpacing = UiChecks.isLayoutRtl(parent) ? adapterPosition == 0 : isAfterLast;
                            outRect.set(0, 0, noRightSpacing ? 0 : spacing, 0);
                            break;
                        case 1:
                            outRect.set(0, 0, 0, isAfterLast ? 0 : spacing);
                            break;
                    }
                } else {
                    // Every item gets half a gap on each side, so neighbours end up a full gap
                    // apart: spacing 16 and edgeSpacing 10 in vertical orientation give (5, 8, 5,
                    // 8). Odd values lose a pixel to integer division, so 15 becomes 7 plus 7.
                    int halfSpacing = spacing / 2;
                    int halfEdgeSpacing = edgeSpacing / 2;
                    switch (orientation) {
                        case 0:
                            outRect.set(halfSpacing, halfEdgeSpacing, halfSpacing, halfEdgeSpacing);
                            break;
                        case 1:
                            outRect.set(halfEdgeSpacing, halfSpacing, halfEdgeSpacing, halfSpacing);
                            break;
                    }
                }
        }
    }
}
