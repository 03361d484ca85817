/*
 * Reserves room under rows for the theme's list divider and draws it there, across the recycler's
 * width inside its left and right padding. getItemOffsets and onDraw both ask hasDivider, so a row
 * gets room only where a line is drawn. When the theme has no divider drawable, no row gets an
 * offset and nothing is drawn.
 */
package com.yandex.suggest.richview.decorations;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rich view's default decoration: a divider line under each row, and under the last row only
 * when showLastDivider is set.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    @Nullable
    public final Drawable divider;
    public final boolean showLastDivider;

    /**
     * The inflater carries the rich view's theme. GUESS: the divider is the theme's list divider
     * drawable; the recycler is not kept.
     */
    public DividerItemDecoration(LayoutInflater inflater, RecyclerView recyclerView, boolean showLastDivider) {
        final TypedArray a = inflater.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // The attribute array is recycled in finally, so it is freed even when getDrawable throws.
        try {
            this.divider = a.getDrawable(0);
        } finally {
            a.recycle();
        }
        this.showLastDivider = showLastDivider;
    }

    public final boolean hasDivider(View view, RecyclerView parent) {
        if (divider == null) {
            return false;
        }
        final int position = parent.getChildAdapterPosition(view);
        final RecyclerView.Adapter<?> adapter = parent.getAdapter();
        final int count = adapter != null ? adapter.getItemCount() : 0;
        // NO_POSITION covers a child whose adapter position is unknown, such as one being removed.
        // With five rows and showLastDivider off, positions 0 to 3 get a line and position 4 does
        // not.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // The line starts at the child's bottom edge and fills the offset that
                // getItemOffsets left below it.
                final int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        }
    }
}
