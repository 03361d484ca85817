package ru.yandex.searchlib.ui;

/**
 * An adapter whose rows the user can drag to another place or swipe away.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
