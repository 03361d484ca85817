package ru.yandex.translate.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel line under each row of a vertical list but the last, starting the given number of
 * pixels from the list's left edge (HistoryFavoritesFragment passes 0: full width).
 */
// GUESS: the constructor's value is the line's left inset, and the line colour a light grey.
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftInset;
    private final Paint paint = new Paint();

    public DividerItemDecoration(int leftInset) {
        this.leftInset = leftInset;
        paint.setColor(0x1f000000);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            float bottom = child.getBottom() + child.getTranslationY();
            canvas.drawRect(left, bottom - 1, right, bottom, paint);
        }
    }
}
