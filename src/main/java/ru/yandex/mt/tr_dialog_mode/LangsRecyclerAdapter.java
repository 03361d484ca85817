/*
 * Adapter for the language list. Position 0 is a header row (view type 2) titled with the
 * all_langs string. Positions 1 to n show items 0 to n-1 (view type 1). The adapter also tracks
 * one selected language to highlight, and it turns row clicks back into list indexes before
 * forwarding them to the listener as onLangSelected2.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LangsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LangsViewHolderListener {

    /**
     * The adapter keeps its own list, so later changes to the list passed to setItems do not reach
     * it.
     */
    private final List<LangItem> items = new ArrayList<>();
    private LangItem selectedLang;
    private LangsAdapterListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return LangsViewHolder.create(parent, this);
            case 2:
                return LangsCategoryHolder.create(parent);
            default:
                // Only types 1 and 2 are produced by getItemViewType, so any other value means a
                // broken type mapping.
                throw new IllegalArgumentException("Invalid view type!");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                // The header occupies position 0, so items are shifted by one
                LangItem item = getItem(position - 1);
                if (item != null) {
                    ((LangsViewHolder) holder).bind(item, item.equals(selectedLang));
                }
                break;
            case 2:
                ((LangsCategoryHolder) holder).setTitle(R.string.all_langs);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so an empty list still shows one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 2 : 1;
    }

    public void setItems(List<LangItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Replaces the whole list, so every row is rebound.
        notifyDataSetChanged();
    }

    public void setSelectedLang(LangItem selectedLang) {
        // Selecting the same language again does nothing. A change rebinds every row so the old
        // highlight clears and the new one appears.
        if (this.selectedLang != null && this.selectedLang.equals(selectedLang)) {
            return;
        }
        this.selectedLang = selectedLang;
        notifyDataSetChanged();
    }

    public void setListener(LangsAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position) {
        // Example: a click at position 3 maps to items[2]. A click on the header, or a position of
        // -1 (RecyclerView.NO_POSITION), maps to -1 or -2. getItem returns null for those, so the
        // click is ignored.
        LangItem item = getItem(position - 1);
        if (listener != null && item != null) {
            listener.onLangSelected2(item);
        }
    }

    private LangItem getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }
}
