/*
 * Shows a list of spannable strings as chips in a RecyclerView and checks only the chip whose row
 * equals selectedPosition. Each created holder gets this adapter, which carries the listener
 * passed in at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.text.SpannableString;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipListAdapter extends Adapter {
    public final TypedHolder3 listener;
    /**
     * This is a raw list, and onBindViewHolder casts every entry to SpannableString, so an entry
     * of any other type fails there with ClassCastException.
     */
    public final ArrayList items;
    /**
     * Defaults to 0, so the first chip shows checked until this changes; a value outside the list
     * checks no chip.
     */
    public int selectedPosition;

    public ChipListAdapter(TypedHolder3 onChipSelectedListener) {
        this.listener = onChipSelectedListener;
        this.items = new ArrayList();
    }

    @Override // unnamed.RecyclerAdapterBase
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // unnamed.RecyclerAdapterBase
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
        SpannableString text = (SpannableString) this.items.get(position);
        boolean z = position == this.selectedPosition;
        Chip chip = chipViewHolder.chip;
        chip.setText(text);
        chip.setChecked(z);
    }

    /**
     * One choice chip per row (layout results_chip_item), not attached to parent here.
     */
    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Chip chip = (Chip) android.view.LayoutInflater.from(parent.getContext()).inflate(ru.yandex.translate.R.layout.results_chip_item, parent, false);
        return new ChipViewHolder(chip, this);
    }
}
