/*
 * Binds one row of a collection picker: a title with its first letter as an initial, a colored
 * circle, a check mark and a record count. bind shows the count as if the pending selection were
 * already applied, and disables an unselected row whose count has reached the limit. Title and
 * color come from the static helpers in CollectionItemViewHolder.
 */
package ru.yandex.translate.ui.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.storage.db.models.CollectionDialogItem;
import ru.yandex.translate.storage.db.models.CollectionItem;

public class CollectionDialogViewHolder extends ClickableViewHolder {

    /**
     * Selected rows use the medium sans-serif face and others the regular one; both faces are
     * created once and shared by every holder.
     */
    private static final Typeface regularTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
    private static final Typeface mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    private final View colorView;
    private final TextView initialView;

    private final TextView titleView;
    private final View checkView;

    private final TextView countView;
    private final TextView hintView;

    public static CollectionDialogViewHolder create(ViewGroup parent) {
        return new CollectionDialogViewHolder(inflateView(parent, R.layout.item_collection_record_checkable));
    }

    /**
     * A disabled view is shown at half opacity as well as marked disabled, so it both looks and
     * acts inactive.
     */
    public static void setEnabledWithAlpha(View v, boolean enabled) {
        v.setAlpha(enabled ? 1f : 0.5f);
        v.setEnabled(enabled);
    }

    public CollectionDialogViewHolder(View view) {
        super(view);

        colorView = view.findViewById(R.id.icon);
        initialView = (TextView) view.findViewById(R.id.init);

        titleView = (TextView) view.findViewById(R.id.title);
        checkView = view.findViewById(R.id.check);

        countView = (TextView) view.findViewById(R.id.count);
        hintView = (TextView) view.findViewById(R.id.limit_reached);
    }

    public void bind(CollectionDialogItem item, boolean selected) {
        setSelectedState(selected);

        CollectionItem collectionItem = item.getCollectionItem();
        setTitle(CollectionItemViewHolder.getTitle(itemView.getContext(), collectionItem));

        int count = adjustCount(collectionItem.getCount(), selected, item.hasPosition());
        // A selected row always stays enabled, so a full collection can still be unchecked; an
        // unselected row is disabled and shows the limit hint once its adjusted count is 2500 or
        // more, e.g. 2500 disables it while 2499 does not.
        updateEnabledState(selected || count < 2500);
        countView.setText(String.valueOf(count));

        // The color view's background must be a GradientDrawable; its fill is replaced on every
        // bind.
        GradientDrawable shape = (GradientDrawable) colorView.getBackground();
        shape.setColor(Color.parseColor(CollectionItemViewHolder.getColor(collectionItem)));
    }

    private void setSelectedState(boolean selected) {
        itemView.setSelected(selected);

        titleView.setTypeface(selected ? mediumTypeface : regularTypeface);
        checkView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    private void updateEnabledState(boolean enabled) {
        setEnabledWithAlpha(itemView, enabled);
        hintView.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private void setTitle(String title) {
        titleView.setText(title);
        // The title must be non-null and non-empty, because charAt(0) supplies the initial letter.
        initialView.setText(String.valueOf(title.charAt(0)));
    }

    /**
     * When selected disagrees with hasPosition, the stored count is shifted by one to reflect the
     * change: selected without a position turns 10 into 11, unselected with a position turns 10
     * into 9, and when they agree the count is unchanged.
     */
    private static int adjustCount(int count, boolean selected, boolean hasPosition) {
        if (selected && !hasPosition) {
            return count + 1;
        }
        if (!selected && hasPosition) {
            return count - 1;
        }
        return count;
    }
}
