/*
 * Shows one category header followed by the languages, so adapter position p maps to items index p
 * - 1. It marks the row equal to selectedLang and forwards row clicks, turned back into a
 * language, to its listener.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.tr_dialog_mode.R;

public class LangsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LangsViewHolderListener {

    private static final int ITEM_LANG_TYPE = 1;
    private static final int CATEGORY_TYPE = 2;

    /**
     * Own copy of the list; setItems replaces its contents rather than keeping the caller's list.
     */
    private final List<LangItem> items = new ArrayList<>();
    @Nullable
    private LangsAdapterListener listener;
    @Nullable
    private LangItem selectedLang;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_LANG_TYPE:
                return LangsViewHolder.create(parent, this);
            case CATEGORY_TYPE:
                return LangsCategoryHolder.create(parent);
            default:
                throw new IllegalArgumentException("Invalid view type!");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_LANG_TYPE: {
                // Position 0 is the category header, so languages are shifted by one.
                LangItem lang = getLangAt(position - 1);
                if (lang != null) {
                    LangsViewHolder langHolder = (LangsViewHolder) holder;
                    boolean isSelected = lang.equals(selectedLang);
                    langHolder.bind(lang, isSelected);
                }
                break;
            }
            case CATEGORY_TYPE:
                LangsCategoryHolder categoryHolder = (LangsCategoryHolder) holder;
                categoryHolder.bindTitle(R.string.mt_dialog_all_langs);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows it and gives a count of 1.
        return items.size() + 1;
    }

    public void setItems(List<LangItem> langs) {
        items.clear();
        items.addAll(langs);
        notifyDataSetChanged();
    }

    public void setSelectedLang(@Nullable LangItem lang) {
        // An equal selection skips the refresh; a null current selection always rebinds, because
        // the check needs a non-null value.
        if (selectedLang != null && selectedLang.equals(lang)) {
            return;
        }
        selectedLang = lang;
        // notifyDataSetChanged rebinds every row, so the row that was selected before is cleared
        // too.
        notifyDataSetChanged();
    }

    public void setListener(@Nullable LangsAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position) {
        // The header is position 0, so a click at position 3 selects items index 2; positions out
        // of range, including -1 when the holder has no position, give null and are ignored.
        LangItem lang = getLangAt(position - 1);
        if (listener == null || lang == null) {
            return;
        }
        listener.onLangSelected(lang);
    }

    @Nullable
    private LangItem getLangAt(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return CATEGORY_TYPE;
        }
        return ITEM_LANG_TYPE;
    }

}
