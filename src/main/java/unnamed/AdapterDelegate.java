package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Supplies some of the dictionary result list's rows: its own items, and the holders for the view
 * types it supports. The dictionary adapter asks it first for every view type.
 */
public interface AdapterDelegate {
    boolean supportsViewType(int viewType);

    void bindViewHolder(ListItem listItem, RecyclerView.ViewHolder holder);

    boolean isSelectable(MetadataInfo metadataInfo);

    RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int viewType);

    void setClickListener(DictionaryResultAdapter adapter);

    void setObserver(IndexListener listener);

    List getItems();
}
