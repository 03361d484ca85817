package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * A row of the collection picker (SelectableItemAdapter, layout item_collection_picker): colour
 * badge with the title's initial, title (bold while selected), item count, limit warning and
 * selected mark.
 */
public final class CollectionPickerViewHolder extends RecyclerView.ViewHolder {
    public static final Typeface BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface REGULAR = Typeface.DEFAULT;

    public final View colorBadge;
    public final TextView initialView;
    public final TextView nameView;
    public final TextView countView;
    public final View limitWarning;
    public final View selectedIndicator;

    public CollectionPickerViewHolder(View itemView) {
        super(itemView);
        this.colorBadge = itemView.findViewById(R.id.picker_color_badge);
        this.initialView = itemView.findViewById(R.id.picker_initial);
        this.nameView = itemView.findViewById(R.id.picker_name);
        this.countView = itemView.findViewById(R.id.picker_count);
        this.limitWarning = itemView.findViewById(R.id.picker_limit_warning);
        this.selectedIndicator = itemView.findViewById(R.id.picker_selected);
    }
}
