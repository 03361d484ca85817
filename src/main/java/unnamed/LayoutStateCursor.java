/*
 * Tracks where the next item of a RecyclerView layout pass comes from and which way positions
 * advance. Without a scrap list, getNextView asks the recycler for the view at offsetPosition and
 * then steps offsetPosition by itemDirection. With a scrap list, it serves only matching scrapped
 * views and calls updateOffsetPosition to jump to the nearest remaining scrap position ahead.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.View;

import java.util.List;

public final class LayoutStateCursor {
    public boolean isPreLayout;
    public List scrapList;
    public boolean isFinished;
    public int currentPosition;
    public int itemDirection;
    public int offsetPosition;
    public int layoutOffset;
    public int scrollOffset;
    public int availableSpace;
    public int itemCount;
    public int extraSpace;
    public int scrapPosition;

    public final View getNextView(RecyclerView.Recycler views) {
        List scrapList = this.scrapList;
        // With a scrap list set, only scrapped views are served and removed items are skipped.
        // Null means no scrap view sits at offsetPosition.
        if (scrapList != null) {
            int size = scrapList.size();
            for (int index = 0; index < size; index++) {
                View scrapView = ((ViewHolder) this.scrapList.get(index)).itemView;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) scrapView.getLayoutParams();
                if (!lp.isItemRemoved() && offsetPosition == lp.getViewLayoutPosition()) {
                    updateOffsetPosition(scrapView);
                    return scrapView;
                }
            }
            return null;
        }
        View resultView = views.getViewForPosition(offsetPosition);
        // Moves to the next adapter position in the layout direction, e.g. 5 becomes 4 when
        // itemDirection is -1.
        offsetPosition += itemDirection;
        return resultView;
    }

    // Moves offsetPosition to the closest scrapped view ahead in the layout direction
    public final void updateOffsetPosition(View view) {
        int size = scrapList.size();
        View src = null;
        int min_lg = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View viscrap = ((ViewHolder) scrapList.get(i)).itemView;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viscrap.getLayoutParams();
            if (viscrap == view || layoutParams.isItemRemoved()) {
                continue;
            }

            // Distance is measured along the layout direction. For offsetPosition 5 and
            // itemDirection -1, a scrap at position 3 gives 2, while a scrap at 7 gives -2 and is
            // skipped as lying behind.
            final int max_lg = (layoutParams.getViewLayoutPosition() - offsetPosition) * itemDirection;

            if (0 <= max_lg && max_lg < min_lg) {
                src = viscrap;
                min_lg = max_lg;

                if (min_lg == 0)
                    break;
            }
        }

        if (src == null) {
            offsetPosition = -1;
        } else {
            offsetPosition = ((RecyclerView.LayoutParams) src.getLayoutParams()).getViewLayoutPosition();
        }
    }
}
