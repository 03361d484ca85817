/*
 * A ResultLayoutListener that ignores every bound view and every submitted list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class NoOpHandler implements ResultLayoutListener {
    @Override
    public final void onViewBound(ViewHolder cardView, int position) {
    }

    @Override
    public final void submitList(java.util.List items) {
    }
}
