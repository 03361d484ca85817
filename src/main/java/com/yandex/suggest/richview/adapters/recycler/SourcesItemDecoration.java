/*
 * Tints whole suggest rows by source: before item views are drawn, each attached row is looked up
 * in a Bundle of colours keyed by its container text, and rows with a non-transparent colour get a
 * filled rectangle over their bounds.
 */
package com.yandex.suggest.richview.adapters.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;

public final class SourcesItemDecoration extends RecyclerView.ItemDecoration {
    public final Bundle colors;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SourcesItemDecoration(Bundle colors) {
        this.colors = colors;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int childCount = parent.getChildCount();
        int drawColor = paint.getColor();

        for (int i = 0; i < childCount; i++) {
            View v = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(v);
            // Children without an adapter position, such as rows being animated out, are skipped.
            if (pos < 0) {
                continue;
            }

            if (adapter.getItemViewType(pos) == -1) {
                continue; // Group title
            }

            @SuppressWarnings("unchecked")
            BaseSuggestViewHolderContainer<BaseSuggestViewHolder> vh = (BaseSuggestViewHolderContainer<BaseSuggestViewHolder>) parent.getChildViewHolder(v);
            // Missing keys default to transparent, which draws nothing.
            int color = colors.getInt(vh.getText(), Color.TRANSPARENT);
            if (color != Color.TRANSPARENT) {
                // setColor is called only when the colour differs from the last one used.
                if (drawColor != color) {
                    paint.setColor(color);
                    drawColor = color;
                }

                c.drawRect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom(), paint);
            }
        }
    }
}
