/*
 * Item decoration that keeps the offsets from super.b, then gives divider views a medium-large top
 * gap when RecyclerView.B0(view) is not 0, and every other view a small top and bottom gap.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.R$dimen;
import com.yandex.mobile.ads.R$id;

public final class DividerItemDecoration extends lwb {
    @Override
    public final void b(Rect rect, View view, RecyclerView recyclerView, zwb state) {
        super.b(rect, view, recyclerView, state);
        Resources resources = view.getResources();
        if (view.getId() == R$id.item_divider) {
            if (RecyclerView.B0(view) != 0)
                rect.top = resources.getDimensionPixelSize(R$dimen.debug_panel_space_medium_large);

            // Divider views return here, so they never get the small gaps, and their bottom stays
            // as it was after super.b.
            return;
        }
        rect.top = rect.bottom = resources.getDimensionPixelSize(R$dimen.debug_panel_space_small);
    }
}
