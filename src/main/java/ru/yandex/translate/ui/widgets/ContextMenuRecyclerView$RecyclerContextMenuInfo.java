/*
 * Context menu info that records the adapter position of the RecyclerView child whose menu was
 * requested.
 */
package ru.yandex.translate.ui.widgets;

import android.view.ContextMenu;

public class ContextMenuRecyclerView$RecyclerContextMenuInfo implements ContextMenu.ContextMenuInfo {
    public final int position;

    public ContextMenuRecyclerView$RecyclerContextMenuInfo(int position) {
        this.position = position;
    }
}
