package ru.yandex.searchlib.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * Starts dragging a row when the user touches its drag handle (the view with id drag_handle), and
 * tells onDragFinished, once the row is let go, whether it was moved. itemTouchHelper must be set
 * before the listener is added to the list. SimpleItemTouchHelperCallback reports the moves and
 * the end of the drag.
 */
public abstract class DragHandleItemTouchListener implements RecyclerView.OnItemTouchListener {

    public ItemTouchHelper itemTouchHelper;

    private final Rect handleRect = new Rect();
    private boolean dragging;
    private boolean moved;

    @Override
    public boolean onInterceptTouchEvent(@NonNull final RecyclerView recyclerView, @NonNull final MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && itemTouchHelper != null) {
            final View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (child != null) {
                final View handle = child.findViewById(R.id.drag_handle);
                if (handle != null && handle.getVisibility() == View.VISIBLE
                        && handle.getGlobalVisibleRect(handleRect)
                        && handleRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    dragging = true;
                    moved = false;
                    itemTouchHelper.startDrag(recyclerView.getChildViewHolder(child));
                }
            }
        }
        // The touch helper takes the gesture over itself; the list keeps handling it.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull final RecyclerView recyclerView, @NonNull final MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
    }

    /** A dragged row took another place. */
    public void onItemMoved() {
        moved = true;
    }

    /** The dragged row was let go; reports the drag once. */
    public void onDragEnded() {
        if (dragging) {
            dragging = false;
            final boolean wasMoved = moved;
            moved = false;
            onDragFinished(wasMoved);
        }
    }

    /**
     * A drag started at the handle has ended.
     *
     * @param moved whether the row took another place
     * @return whether the change was handled
     */
    public abstract boolean onDragFinished(boolean moved);
}
