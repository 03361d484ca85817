package com.yandex.suggest.richview.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rich view's decoration when dividers are off: a gap of the given size in pixels between
 * rows.
 */
public class GroupsSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GroupsSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * GUESS: the decoration is given no group bounds, so every row but the first gets the gap
     * above it.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position > 0 ? spacing : 0, 0, 0);
    }
}
