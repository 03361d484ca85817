package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Selection is tracked by position in two sets: multiSelection for items whose isMultiSelect() is
 * true, singleSelection for the rest.
 */
public final class SelectableItemAdapter extends SelectableBaseAdapter {

    public BottomSheetActions selectionListener;
    public final SparseBooleanArray singleSelection;
    public final SparseBooleanArray multiSelection;

    public SelectableItemAdapter(BottomSheetActions selectionListener) {
        super();
        this.selectionListener = selectionListener;
        this.singleSelection = new SparseBooleanArray();
        this.multiSelection = new SparseBooleanArray();
    }

    public final void clearSelection() {
        singleSelection.clear();
        multiSelection.clear();
    }

    /**
     * Result order follows the array's keys, which ascend by position.
     */
    public final ItemEntry[] getSelectedItems(SparseBooleanArray selection) {
        int size = selection.size();
        ItemEntry[] result = new ItemEntry[size];
        for (int i = 0; i < size; i++) {
            result[i] = (ItemEntry) getItem(selection.keyAt(i));
        }
        return result;
    }

    @Override
    public final long getItemId(int position) {
        ItemEntry entry = (ItemEntry) getItem(position);
        // Uses the entity id when an item exists and falls back to the position otherwise.
        return entry != null ? entry.entity.id : position;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CollectionPickerViewHolder vh = (CollectionPickerViewHolder) holder;
        ItemEntry item = (ItemEntry) getItem(position);
        if (item == null) return;

        // Multi-select items show as selected while their position is absent from multiSelection,
        // so toggling one shows it unselected.
        boolean selected = item.isMultiSelect()
                ? !multiSelection.get(position)
                : singleSelection.get(position);

        View v = vh.itemView;
        v.setSelected(selected);
        TextView name = vh.nameView;
        name.setTypeface(selected ? CollectionPickerViewHolder.BOLD : CollectionPickerViewHolder.REGULAR);

        vh.selectedIndicator.setVisibility(selected ? View.VISIBLE : View.GONE);

        CollectionEntity entity = item.entity;
        String displayName = CollectionTitles.getDisplayTitle(v.getContext(), entity);
        name.setText(displayName);

        // charAt(0) throws if the display name is empty.
        vh.initialView.setText(String.valueOf(displayName.charAt(0)));

        // The stored itemCount is adjusted for the shown state: a non-multi item shown selected
        // adds 1, and a multi item shown unselected subtracts 1. For example, 2499 shown selected
        // displays 2500.
        int count = entity.count;
        boolean itemSelected = item.isMultiSelect();
        if (selected && !itemSelected) {
            count += 1;
        } else if (!selected && itemSelected) {
            count -= 1;
        }
        // Unselected rows at 2500 or more are drawn at half opacity, disabled, and show the limit
        // warning. Selected rows always stay enabled.
        boolean enabled = selected || count < 2500;
        v.setAlpha(enabled ? 1.0f : 0.5f);
        v.setEnabled(enabled);
        vh.limitWarning.setVisibility(enabled ? View.GONE : View.VISIBLE);

        vh.countView.setText(String.valueOf(count));

        GradientDrawable bg = (GradientDrawable) vh.colorBadge.getBackground();
        int style = CollectionStyle.DEFAULT;
        String color;
        // Types -1 and 0 get fixed colours; others use entity.color, or grey when it is null.
        // Color.parseColor throws on a malformed value.
        if (entity.isTypeMinusOne()) {
            color = "#5164d7";
        } else if (entity.isTypeZero()) {
            color = "#fd7e22";
        } else {
            color = entity.color != null ? entity.color : "#9198ae";
        }
        bg.setColor(Color.parseColor(color));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionPickerViewHolder(ViewInflater.inflate(parent, 2131559143));
    }

    @Override
    public final void toggleSelection(int position) {
        ItemEntry item = (ItemEntry) getItem(position);
        if (item == null) return;

        if (item.isMultiSelect()) {
            if (multiSelection.get(position)) multiSelection.delete(position);
            else multiSelection.put(position, true);
        } else {
            if (singleSelection.get(position)) singleSelection.delete(position);
            else singleSelection.put(position, true);
        }

        if (selectionListener != null) {
            // The listener is told whether either set holds any selection, and then the row is
            // rebound to show the change.
            selectionListener.onSelectionChanged(singleSelection.size() > 0 || multiSelection.size() > 0);
        }
        notifyItemChanged(position);
    }
}
