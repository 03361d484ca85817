/*
 * A SizeProvider that measures item i from its child view in a RecyclerView: the width when
 * horizontal is true, otherwise the height.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildSizeProvider extends SizeProvider {
    public final boolean horizontal;

    public final RecyclerView recyclerView;

    public ChildSizeProvider(RecyclerView recyclerView, boolean horizontal, int i, SizeListener sizeListener, SizeCache sizeCache) {
        super(i, sizeListener, sizeCache);
        this.recyclerView = recyclerView;
        this.horizontal = horizontal;
    }

    @Override
    public final Float getItemSize(int i) {
        View view;
        nwb layoutManager = this.recyclerView.getLayoutManager();
        // Returns null when the RecyclerView has no layout manager or when N(i) returns null.
        if (layoutManager == null || (view = layoutManager.N(i)) == null) {
            return null;
        }
        // The size is the view's current laid-out dimension in pixels, widened to Float.
        return Float.valueOf(this.horizontal ? view.getWidth() : view.getHeight());
    }
}
