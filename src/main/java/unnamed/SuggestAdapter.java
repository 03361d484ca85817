package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.mt.ui.history_suggest.suggest.MtUiSuggestView;
import ru.yandex.translate.R;

/**
 * The adapter of the suggest strip (MtUiSuggestView sets itself as owner). Rows come from the
 * sections in ascending key order; a caller replaces a section by key, releases the old one and
 * then calls notifyDataSetChanged. A SuggestionEntry row shows its two texts, and an Integer row
 * is a gap of that many pixels between suggestions (see ListUtils.mergeWithSpacing).
 */
public final class SuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SUGGEST = 0;
    private static final int TYPE_SPACING = 1;

    public MtUiSuggestView owner;
    public final SparseArray<SuggestEntry> items = new SparseArray<>();

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int i = 0; i < this.items.size(); i++) {
            SuggestEntry entry = this.items.valueAt(i);
            if (entry != null) {
                count += entry.getCount();
            }
        }
        return count;
    }

    /**
     * The row at an adapter position, or null for a position outside every section.
     */
    public final Object getItem(int position) {
        if (position < 0) {
            return null;
        }
        int start = 0;
        for (int i = 0; i < this.items.size(); i++) {
            SuggestEntry entry = this.items.valueAt(i);
            int count = entry == null ? 0 : entry.getCount();
            if (position < start + count) {
                return entry.getItem(position - start);
            }
            start += count;
        }
        return null;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position) instanceof Integer ? TYPE_SPACING : TYPE_SUGGEST;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SPACING) {
            return new SpacingHolder(new Space(parent.getContext()));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mt_ui_suggest_item, parent, false);
        return new TextPairViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        if (holder instanceof SpacingHolder) {
            int width = item instanceof Integer ? ((Integer) item).intValue() : 0;
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (item instanceof SuggestionEntry) {
            ((TextPairViewHolder) holder).bind((SuggestionEntry) item);
        }
    }

    /** Holds the empty view of a gap row. */
    static final class SpacingHolder extends RecyclerView.ViewHolder {
        SpacingHolder(View itemView) {
            super(itemView);
        }
    }
}
