package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder of the dictionary result list's delegate adapters (ResultsListAdapter: button and
 * promo rows), bound with the list item of its row.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * The text views' Spannable.Factory: text that is already Spannable is kept as it is, not
     * copied, so its spans (clickable ones too) stay on the same object.
     */
    public static final android.text.Spannable.Factory spannableFactory =
            ru.yandex.translate.ui.viewholder.DictItemViewHolder.spannableFactory;
    public static final android.text.Spannable.Factory SPANNABLE_FACTORY = spannableFactory;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The row layout inflated for parent, not yet attached to it (the list attaches it). */
    public static View inflate(android.view.ViewGroup parent, int layoutId) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public abstract void bind(ListItem item);

    /**
     * The row's position in the adapter that bound it; -1 (RecyclerView.NO_POSITION) while the
     * holder has no position.
     */
    public final int currentPosition() {
        return getBindingAdapterPosition();
    }
}
