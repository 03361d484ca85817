/*
 * Binds widget elements to preference list rows, each with a coloured circular icon and a title.
 * It handles swipe removal and drag reordering of the rows. The mode given by the activity is the
 * visible count, and onItemMove uses it to keep elements with a fixed position in place within the
 * visible part.
 */
package ru.yandex.searchlib.widget.ext.preferences.informersorder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.core.content.ContextCompat;
import ru.yandex.searchlib.ui.ColoredCircleIconDrawable;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.BaseListViewHolder;
import ru.yandex.searchlib.widget.ext.preferences.BaseWidgetPreferencesAdapter;
import ru.yandex.translate.R;

class WidgetElementsAdapter extends BaseWidgetPreferencesAdapter<WidgetElement, WidgetElementViewHolder> {

    public WidgetElementsAdapter(List elements, int mode) {
        super(elements, mode);
    }

    @Override
    public final BaseListViewHolder createViewHolder(View itemView) {
        return new WidgetElementViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WidgetElementViewHolder holder = (WidgetElementViewHolder) viewHolder;
        WidgetElement element = items.get(position);
        Context ctx = holder.itemView.getContext();

        int iconRes = element.getIcon();
        int color = element.getPreviewColor(ctx);
        Drawable icon = ContextCompat.getDrawable(ctx, iconRes);

        int iconSize = ctx.getResources().getDimensionPixelSize(
                R.dimen.searchlib_widget_preview_element_icon_size);

        // The inner icon is bounded to the smaller icon size before being wrapped. The wrapper's
        // intrinsic size is then set to the larger full size.
        icon.setBounds(0, 0, iconSize, iconSize);

        // The wrapper draws the icon over a circle in the element's preview color.
        ShapeDrawable coloredIcon = new ColoredCircleIconDrawable(icon, color);
        int fullSize = ctx.getResources().getDimensionPixelSize(
                R.dimen.searchlib_widget_preview_element_full_icon_size);
        coloredIcon.setIntrinsicHeight(fullSize);
        coloredIcon.setIntrinsicWidth(fullSize);
        holder.bind(coloredIcon, element.getTitle(ctx), null);
    }

    @Override
    public final void onItemDismiss(int position) {
        // The row is removed from the shared item list before the view is told, so the counts
        // agree when RecyclerView rebinds.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public final void onItemMove(int fromPosition, int toPosition) {

        // Moves apply two rules only when the target lies in the visible part (below mode); moves
        // into the hidden part are never changed.
        WidgetElement fromElement = items.get(fromPosition);
        WidgetElement toElement = items.get(toPosition);

        // an element with a fixed position can't be pushed out of the visible part
        if (toElement.getFixedPosition() >= 0 && toPosition < mode) {
            return;
        }

        // A dragged element with a fixed position lands at that position. For example, with mode
        // 4, dragging an element fixed at 1 to index 3 moves it to 1.
        if (fromElement.getFixedPosition() >= 0 && toPosition < mode) {
            toPosition = fromElement.getFixedPosition();
        }

        // The view is notified with the adjusted target so the animation matches where the item
        // actually went.
        moveItem(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

}
