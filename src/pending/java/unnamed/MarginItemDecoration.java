/*
 * RecyclerView item decoration that gives every item the same left, top, right and bottom offsets,
 * resolving each side once in the constructor from a MarginSpec.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MarginItemDecoration extends BaseItemDecoration {

    public final DimensionProvider resources;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MarginItemDecoration(MarginSpec mode, DimensionProvider resources) {
        super();

        this.resources = resources;

        this.left = resolveMargin(mode.left);
        this.top = resolveMargin(mode.top);
        this.right = resolveMargin(mode.right);
        this.bottom = resolveMargin(mode.bottom);
    }

    @Override
    public final void computeItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int right = this.right;

        int bottom = this.bottom;

        outRect.set(left, top, right, bottom);
    }

    /**
     * A given margin is used as it is; null falls back to resources.defaultSpacing() passed
     * through ConfigurationUtil.toPx. The constructor assigns resources before these calls because
     * the fallback reads it.
     */
    public final int resolveMargin(Integer value) {
        if (value != null) return value;

        return ConfigurationUtil.toPx(resources.defaultSpacing());
    }
}
