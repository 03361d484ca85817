/*
 * Keeps a view's horizontal margins equal to fixed base margins plus the current left and right
 * insets, and returns the insets unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements InsetsApplyListener {

    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int baseLeftMargin;
    public final int baseRightMargin;

    public SearchViewInsetsListener(ViewGroup.MarginLayoutParams marginLayoutParams, int leftMargin, int rightMargin) {
        this.layoutParams = marginLayoutParams;
        this.baseLeftMargin = leftMargin;
        this.baseRightMargin = rightMargin;
    }

    @Override
    public final WindowInsets2 onApplyInsets(View v, WindowInsets2 insets) {
        int i = SearchView.D;
        ViewGroup.MarginLayoutParams lp = this.layoutParams;
        // Margins are recomputed from the stored bases, not added to the current values, so
        // repeated dispatches never accumulate: base 16 with a left inset of 24 gives 40 each
        // time.
        lp.leftMargin = insets.getLeft() + this.baseLeftMargin;
        lp.rightMargin = insets.getRight() + this.baseRightMargin;
        return insets;
    }
}
