/*
 * Remembers the adapter position of a child whose context menu was requested, so that code
 * building the menu gets a RecyclerContextMenuInfo for that row from getContextMenuInfo.
 * showContextMenuForChild stores the position first and then lets the framework build the menu,
 * which reads getContextMenuInfo.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.RecyclerContextMenuInfo;

public class MtUiContextMenuRecyclerView extends RecyclerView {
    public RecyclerContextMenuInfo contextMenuInfo;

    public MtUiContextMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtUiContextMenuRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MtUiContextMenuRecyclerView(Context context) {
        super(context);
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public final boolean showContextMenuForChild(View originalView) {
        int position = getChildAdapterPosition(originalView);
        // A child with no adapter position gets no menu, and the info stored for an earlier
        // request is kept.
        if (position == -1) {
            return false;
        }
        contextMenuInfo = new RecyclerContextMenuInfo(position);
        return super.showContextMenuForChild(originalView);
    }
}
