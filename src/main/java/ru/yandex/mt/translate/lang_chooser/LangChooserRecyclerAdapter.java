/*
 * Shows the chooser's language list under one header row: position 0 is the category title, and
 * position n shows items[n-1]. allItems keeps the full list from setAllItems. items holds what is
 * displayed, which is either that full list or the last filter result. A click on a language row
 * is mapped back to its item and reported to the listener, and the row equal to selectedLang is
 * drawn as selected.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.core.Filterable;
import ru.yandex.mt.text.StringUtils;
import ru.yandex.mt.translate.lang_chooser.impl.R;

public class LangChooserRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        LangChooserViewHolderListener, Destroyable {
    /**
     * Only position 0 uses the category type; see getItemViewType.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_CATEGORY = 2;

    @Nullable
    private LangChooserAdapterListener listener;
    private LangChooserItem selectedLang;
    /**
     * Rows currently displayed. setItems replaces them wholesale and redraws the whole list.
     */
    private final List<LangChooserItem> items = new ArrayList<>();
    /**
     * Unfiltered source list. Every filter runs against it, not against the displayed rows.
     */
    private final List<LangChooserItem> allItems = new ArrayList<>();
    private final Filterable<LangChooserItem> filter;

    public LangChooserRecyclerAdapter(Filterable<LangChooserItem> filter) {
        this.filter = filter;
    }

    private void setItems(List<LangChooserItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Nullable
    private LangChooserItem getItem(int position) {
        // Out-of-range indexes give null, which covers the header's index of -1.
        if (position < 0 || position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    public void setListener(@Nullable LangChooserAdapterListener listener) {
        this.listener = listener;
    }

    public void setSelectedLang(LangChooserItem item) {
        // Skips the redraw when an equal language is selected again. A null item always triggers a
        // redraw.
        if (selectedLang != null && selectedLang.equals(item)) {
            return;
        }
        selectedLang = item;
        notifyDataSetChanged();
    }

    public void setAllItems(List<LangChooserItem> langs) {
        this.allItems.clear();
        this.allItems.addAll(langs);
        setItems(langs);
    }

    @Override
    public void destroy() {
        filter.destroy();
        setListener(null);
    }

    public void filterItems(String query) {
        // An empty query cancels any pending filter first, then shows the full list again.
        if (StringUtils.isEmpty(query)) {
            filter.abort();
            setItems(allItems);
            return;
        }

        // The result replaces the displayed rows when the filter delivers it.
        filter.filter(allItems, query, result -> setItems(result));
    }

    @Override
    public int getItemCount() {
        // The extra row is the header.
        return items.size() + 1;
    }

    @Override
    public void onItemClick(int position) {
        // For example, the first language row sits at position 1 and maps to items.get(0). A click
        // at position 0 maps to -1, gives null and is ignored.
        LangChooserItem item = getItem(position - 1);
        if (listener != null && item != null) {
            listener.onLangSelected(item);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = viewHolder.getItemViewType();

        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                LangChooserItem item = getItem(position - 1);
                if (item != null) {
                    ((LangChooserViewHolder) viewHolder).bind(item,
                            item.equals(selectedLang));
                }
                break;
            case VIEW_TYPE_CATEGORY:
                ((LangChooserCategoryHolder) viewHolder).bindTitle(R.string.mt_lang_chooser_all_langs);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return LangChooserViewHolder.create(viewGroup, this);
            case VIEW_TYPE_CATEGORY:
                return LangChooserCategoryHolder.create(viewGroup);
            default:
                throw new IllegalArgumentException("Invalid view type!");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_CATEGORY : VIEW_TYPE_NORMAL;
    }
}
