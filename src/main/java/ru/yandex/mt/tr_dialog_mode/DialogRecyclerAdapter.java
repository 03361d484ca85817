/*
 * Keeps the dialogue items in its own list and serves them to a RecyclerView, creating
 * DialogViewHolder rows whose view type comes from each item. Each mutator changes the list first
 * and then sends the matching notify call. The adapter is also the holders' ViewHolderListener: a
 * click arrives as an adapter position, is looked up in the list and passed to the optional
 * DialogAdapterListener. Out-of-range positions and a missing listener cause the click to be
 * dropped.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DialogRecyclerAdapter
        extends RecyclerView.Adapter
        implements ViewHolderListener {

    /**
     * Owned by the adapter: setItems copies the given list in and getItems hands out a copy, so
     * changes from outside never bypass the notify calls.
     */
    private final List<DialogItem> items = new ArrayList<>();

    @Nullable
    private DialogAdapterListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((DialogViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.createHolder(viewGroup, viewType);
    }

    @NonNull
    public DialogViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        return DialogViewHolder.create(viewGroup, viewType, this);
    }

    public void bindHolder(@NonNull DialogViewHolder holder, int position) {
        DialogItem item = getItem(position);
        if (item == null) {
            return;
        }
        holder.bind(item);
    }

    /**
     * Unlike binding, an invalid position here throws, because the view type decides which layout
     * create inflates.
     */
    @Override
    public int getItemViewType(int position) {
        DialogItem item = getItem(position);
        if (item == null) {
            throw new IllegalArgumentException("Invalid position!");
        }

        return item.getViewType();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void addItem(DialogItem item) {
        items.add(item);
        // Notified after the add, so with three items beforehand the insert is reported at index
        // 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public void replaceItem(int position, DialogItem item) {
        // An out-of-range position is ignored, and no notify is sent.
        if (!isValidPosition(position)) {
            return;
        }

        items.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        if (!isValidPosition(position)) {
            return;
        }

        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setListener(@Nullable DialogAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    public List<DialogItem> getItems() {
        return new ArrayList<>(items);
    }

    public void setItems(List<DialogItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onPlayClick(int position) {
        if (listener == null) {
            return;
        }
        // Holders pass getAdapterPosition at click time, which is -1 (RecyclerView.NO_POSITION)
        // while a row has no position; getItem returns null for that, so the click is dropped.
        DialogItem item = getItem(position);
        if (item == null) {
            return;
        }
        listener.onItemClick(item);
    }

    @Override
    public void onEditClick(int position) {
        if (listener == null) {
            return;
        }
        DialogItem item = getItem(position);
        if (item == null) {
            return;
        }
        listener.onItemLongClick(item, position);
    }

    @Override
    public void onRetryClick(int position) {
        if (listener == null) {
            return;
        }
        DialogItem item = getItem(position);
        if (item == null) {
            return;
        }
        listener.onItemMoved(item, position);
    }

    @Override
    public void onDeleteClick(int position) {
        if (listener == null) {
            return;
        }
        // Unlike the other clicks, the position is passed on without a check, so it may be -1 or
        // out of range.
        listener.onSelectionChanged(position);
    }

    @Nullable
    public DialogItem getItem(int position) {
        if (!isValidPosition(position)) {
            return null;
        }
        return items.get(position);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    private boolean isValidPosition(int position) {
        return position >= 0 && position < getItemCount();
    }
}
