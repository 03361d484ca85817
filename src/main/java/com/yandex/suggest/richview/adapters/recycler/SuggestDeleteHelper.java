/*
 * Turns on swipe-to-delete for suggest rows. The constructor reads the adapter already set on the
 * RecyclerView, so it must be a SuggestRecyclerAdapter attached before this helper is built.
 * setDeleteMode attaches or detaches an ItemTouchHelper and stores the mode in the adapter, which
 * copies it into each single row's swipeFlags on bind; the callback then lets a row swipe only
 * when those flags hold flag 1, and reports the deletion through the row's holder.
 */
package com.yandex.suggest.richview.adapters.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.utils.BitwiseUtils;

import ru.yandex.translate.R;

public final class SuggestDeleteHelper {
    public final ItemTouchHelper itemTouchHelper;
    public final SuggestRecyclerAdapter adapter;
    public final RecyclerView recyclerView;

    public SuggestDeleteHelper(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        adapter = (SuggestRecyclerAdapter) recyclerView.getAdapter();
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(context);
        itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
    }

    /**
     * Takes the delete mode flags despite the parameter name; flag 1 attaches the swipe helper,
     * otherwise attachToRecyclerView(null) detaches it. Rebinding every item afterwards pushes the
     * new mode into the swipeFlags of visible rows.
     */
    public final void setDeleteMode(final int pos) {
        if (pos == adapter.deleteMode) {
            return;
        }
        boolean delete = BitwiseUtils.hasFlag(pos, 1);
        itemTouchHelper.attachToRecyclerView(delete ? recyclerView : null);
        if (adapter.deleteMode != pos) {
            adapter.deleteMode = pos;
            // Update swipe flags from visible items
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    public static class SwipeToDeleteCallback extends ItemTouchHelper.Callback {
        public final Paint textPaint;
        public final ColorDrawable background;
        public final int textSize;
        public final int textPadding;
        public final String text;
        /**
         * Movement flags of a row that can be deleted: swiped to the left, as the red strip and
         * label are drawn at the right edge the row leaves. Named d like the base class member it
         * was read from.
         */
        // GUESS: left only; no drag.
        public final int d = makeMovementFlags(0, ItemTouchHelper.LEFT);

        public SwipeToDeleteCallback(Context context) {
            this.textSize = context.getResources().getDimensionPixelSize(R.dimen.suggest_richview_delete_text_size);
            this.textPadding = context.getResources().getDimensionPixelSize(R.dimen.suggest_richview_delete_text_padding_left_right);
            this.text = context.getString(R.string.suggest_richview_delete);
            background = new ColorDrawable(Color.RED);
            textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

            // Draws only while swiping; other states get no custom drawing.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                View itemView = viewHolder.itemView;

                // Trims the strip to a row scaled down vertically: height 100 at scaleY 0.9 loses
                // 10 pixels, so 5 come off the top and 5 off the bottom.
                float scaleHeight = itemView.getHeight() - (itemView.getHeight() * itemView.getScaleY());
                int up = (int) (scaleHeight / 2.0f);
                int down = up;

                // dX is negative for a left swipe, so the strip runs from the row's shifted right
                // edge to its original right edge.
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop() + up, itemView.getRight(), itemView.getBottom() - down);
                background.draw(c);
                float textLeft = itemView.getRight() + dX + textPadding;
                float textMid = itemView.getHeight() / 2.0f;
                float textTop = itemView.getTop() + textMid;
                // The baseline sits half the text size below the row's vertical middle, so the
                // label is roughly centred; textSize/2 uses integer division.
                float textBaseline = textTop + textSize/2;

                c.drawText(text, textLeft, textBaseline, textPaint);
                // The base class then applies the swipe offset to the row itself.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }


        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            final int pos = viewHolder.getAdapterPosition();
            boolean suggestDeletable = false;
            // Only a single row whose swipeFlags hold flag 1 reports action 1 at its adapter
            // position; any other row just has its view animation cancelled.
            if (viewHolder instanceof SingleViewHolderContainer) {
                suggestDeletable = BitwiseUtils.hasFlag(((SingleViewHolderContainer) viewHolder).swipeFlags, 1);
            }
            if (suggestDeletable) {
                ((BaseSingleViewHolder) ((SingleViewHolderContainer) viewHolder).holder).reportAction(pos, 1);
            } else {
                viewHolder.itemView.animate().cancel();
            }
        }


        /**
         * Rows other than single rows with flag 1 get 0, which ItemTouchHelper treats as not
         * swipeable.
         */
        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            boolean suggestDeletable = false;
            if (viewHolder instanceof SingleViewHolderContainer) {
                suggestDeletable = BitwiseUtils.hasFlag(((SingleViewHolderContainer) viewHolder).swipeFlags, 1);
            }
            return suggestDeletable ? d : 0;
        }
    }
}
