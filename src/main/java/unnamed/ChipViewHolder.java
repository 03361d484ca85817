package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

/**
 * One chip of a ChipListAdapter. A click on the chip selects its group through the adapter's
 * listener (ChipGroupClickListener).
 */
public final class ChipViewHolder extends RecyclerView.ViewHolder {
    public final Chip chip;

    public ChipViewHolder(Chip chip, ChipListAdapter adapter) {
        super(chip);
        this.chip = chip;
        chip.setOnClickListener(new ChipGroupClickListener(this, adapter));
    }
}
