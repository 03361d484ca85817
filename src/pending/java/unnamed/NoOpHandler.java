package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Layout listener that ignores every callback.
 */
public final class NoOpHandler implements LayoutListener {
    @Override
    public final void onLayout(ViewHolder cardView, int position) {
    }
}
