package ru.yandex.translate.ui;

import android.view.ContextMenu;

/**
 * The adapter position and item id of the row a context menu was opened for.
 */
public class ContextMenuPosition implements ContextMenu.ContextMenuInfo {

    public final int position;

    public final long id;

    public ContextMenuPosition(int position, long id) {
        this.position = position;
        this.id = id;
    }
}
