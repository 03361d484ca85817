package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the dictionary result list for a usage entry (view type 9, layout dict_entry_item): the
 * entry's text and, under it, its definition line. Built with the row's data source and the
 * adapter's index listener.
 */
public final class EntryViewHolder extends RecyclerView.ViewHolder {
    public final EntryDataSource dataSource;
    public final IndexListener listener;
    public final TextView titleView;
    public final TextView subtitleView;
    public UsageItem item;

    public EntryViewHolder(EntryDataSource dataSource, View itemView, IndexListener listener) {
        super(itemView);
        this.dataSource = dataSource;
        this.listener = listener;
        this.titleView = (TextView) itemView.findViewById(android.R.id.text1);
        this.subtitleView = (TextView) itemView.findViewById(android.R.id.text2);
    }

    public final void bind(UsageItem item) {
        this.item = item;
        this.titleView.setText(item.title, TextView.BufferType.SPANNABLE);
        this.subtitleView.setText(item.subtitle, TextView.BufferType.SPANNABLE);
    }

    /** The row came on screen. */
    public final void attach() {
        // GUESS: what the row loads from its data source while shown is not in the tree.
    }

    /** The row left the screen. */
    public final void unbind() {
        // GUESS: what the row releases is not in the tree (attach loads nothing).
    }
}
