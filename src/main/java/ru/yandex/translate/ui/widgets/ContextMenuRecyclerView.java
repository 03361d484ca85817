package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

/**
 * RecyclerView, который позволяет показывать контекстное меню для дочерних элементов.
 *
 * Автоматически запоминает позицию дочернего элемента, для которого было запрошено меню
 * и позволяет получить ее в {@link #getContextMenuInfo} - привычным образом, аналогично
 * {@link android.widget.AdapterView}.
 */
public class ContextMenuRecyclerView extends RecyclerView {

    /**
     * Null until a child first asks for a menu; afterwards it keeps the last position.
     */
    private ContextMenu.ContextMenuInfo contextMenuInfo;

    public ContextMenuRecyclerView(Context context) {
        super(context);
    }

    public ContextMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContextMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        int position = getChildAdapterPosition(originalView);
        // A child without a position gets no menu, and the previous info is left as it was.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // Set before calling super, so the menu being built can read this position through
        // getContextMenuInfo.
        contextMenuInfo = new ContextMenuRecyclerView$RecyclerContextMenuInfo(position);
        return super.showContextMenuForChild(originalView);
    }
}
