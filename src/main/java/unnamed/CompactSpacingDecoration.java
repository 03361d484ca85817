package unnamed;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

/** The list spacing of narrow screens (binding 0 of the two-input factory picks it off wide screens). */
public final class CompactSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Resources resources;

    public CompactSpacingDecoration(Resources resources) {
        this.resources = resources;
    }
}
