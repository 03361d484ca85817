/*
 * Base RecyclerView adapter for preference lists that can be reordered and dismissed. It inflates
 * one shared row layout, hands it to the subclass to wrap in a holder, and moves or removes
 * entries in the backing list in response to touch-helper callbacks.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.ui.ItemTouchHelperAdapter;
import ru.yandex.translate.R;

public abstract class BaseWidgetPreferencesAdapter<T, VH extends BaseListViewHolder> extends RecyclerView.Adapter
        implements ItemTouchHelperAdapter {
    /**
     * Stored by reference and changed in place by moveItem and onItemDismiss, so the caller's list
     * sees every reorder and removal.
     */
    public List<T> items;
    public int mode;

    public BaseWidgetPreferencesAdapter(final List<T> items, final int mode) {
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.searchlib_widget_preferences_elements_list_item,
                        parent, false));
    }

    public abstract BaseListViewHolder createViewHolder(final View view);

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Moves by adjacent swaps, so items in between shift by one place. For example, from 1 to 3
     * swaps (1,2) then (2,3), turning [a,b,c,d] into [a,c,d,b]. Equal positions change nothing.
     */
    public final void moveItem(int from, int to) {
        if (from < to) {
            while (from < to) {
                Collections.swap(items, from, from + 1);
                from++;
            }
        } else {
            while (from > to) {
                Collections.swap(items, from, from - 1);
                from--;
            }
        }
    }

    @Override
    public void onItemDismiss(final int position) {
        // The item is removed before the notification, so getItemCount already matches when the
        // view updates.
        items.remove(position);
        notifyItemRemoved(position);
    }
}
