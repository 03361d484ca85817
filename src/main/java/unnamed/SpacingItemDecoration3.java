/*
 * RecyclerView decoration for a horizontal row: the first item gets edge spacing on its left,
 * every item but the last gets inner spacing on its right, and the last gets edge spacing on its
 * right.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration3 extends RecyclerView.ItemDecoration {
    public final int innerSpacing;
    public final int edgeSpacing;

    public SpacingItemDecoration3(Resources resources) {
        this.innerSpacing = resources.getDimensionPixelSize(2131166297);
        this.edgeSpacing = resources.getDimensionPixelSize(2131166208);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {


        int position = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION; a view without an adapter position gets no offsets.
        if (position == -1)
            return;


        if (position == 0)
            rect.left = this.edgeSpacing;

        // With a single item, position 0 is also the last, so it gets edge spacing on both sides.
        if (position != state.getItemCount() - 1) rect.right = this.innerSpacing;
        else rect.right = this.edgeSpacing;

    }
}
