/*
 * Fades RecyclerView rows by adapter position: rows at or after firstInactivePosition get the
 * inactive alpha, earlier rows get the active alpha, and both values are read from dimension
 * resources.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

public abstract class BaseDeactivateItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Not final, so the boundary can move after construction; with 4, positions 0 to 3 draw active
     * and 4 onward inactive.
     */
    public int firstInactivePosition;
    public final float activeAlpha;
    public final float inactiveAlpha;

    public BaseDeactivateItemDecoration(final Context context, final int firstInactivePosition) {
        // One TypedValue serves both reads; each float is copied out before the second getValue
        // overwrites it.
        final TypedValue alpha = new TypedValue();
        context.getResources().getValue(
                R.dimen.searchlib_widget_preferences_element_list_section_active_alpha, alpha, true);
        activeAlpha = alpha.getFloat();
        context.getResources().getValue(
                R.dimen.searchlib_widget_preferences_element_list_section_inactive_alpha, alpha, true);
        inactiveAlpha = alpha.getFloat();
        this.firstInactivePosition = firstInactivePosition;
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        // Sets alpha on the child views on each draw pass. A child with no adapter position gives
        // NO_POSITION (-1), which is below any non-negative boundary, so it stays active.
        for (int i = 0; i < parent.getChildCount(); ++i) {
            final View view = parent.getChildAt(i);
            final boolean isInactive = parent.getChildAdapterPosition(view) >= firstInactivePosition;
            view.setAlpha(isInactive ? inactiveAlpha : activeAlpha);
        }
    }

}
