/*
 * Adapts the widget's informer lines to the settings list: each row shows a line's label and its
 * elements' titles joined by a delimiter. Rows can be moved or dismissed through the base
 * adapter's callbacks, which change the items and notify the list.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.BaseListViewHolder;
import ru.yandex.searchlib.widget.ext.preferences.BaseWidgetPreferencesAdapter;

class InformerLinesPreferencesAdapter extends BaseWidgetPreferencesAdapter {

    /**
     * Labels are matched to rows by position; rows beyond the end of the array get an empty label.
     */
    public final String[] labels;

    public final String delimiter;

    public final OnElementsLineClickListener clickListener;

    public InformerLinesPreferencesAdapter(final List<List<WidgetElement>> linesData,
                                           final String[] labels, final String delimiter, final int sizeLimit,
                                           final OnElementsLineClickListener clickListener) {
        super(linesData, sizeLimit);

        this.labels = labels;
        this.delimiter = delimiter;
        this.clickListener = clickListener;
    }

    @Override
    public BaseListViewHolder createViewHolder(final View view) {
        return new InformersLineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final InformersLineViewHolder holder = (InformersLineViewHolder) viewHolder;
        // Each item is one line, a list of elements, cast from the base adapter's items.
        final List<WidgetElement> line = (List<WidgetElement>) items.get(position);
        final Context context = holder.itemView.getContext();
        final List<CharSequence> elementTitles = new ArrayList<>(line.size());
        for (WidgetElement element : line) {
            elementTitles.add(element.getTitle(context));
        }
        // For example, with the delimiter ", " and elements titled A and B, row 2 shows labels[2]
        // and "A, B".
        holder.bind(null, position < labels.length ? labels[position] : "",
                TextUtils.join(delimiter, elementTitles));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // OnElementsLineClickListener declares no callbacks
            }
        });
    }

    /**
     * How many rows are lines; LineClickListener treats a row past them as the add-line row.
     */
    public int getLinesCount() {
        return items.size();
    }

    @Override
    public void onItemMove(final int fromPosition, final int toPosition) {
        // moveItem reorders the data first, so the notified move matches the items.
        moveItem(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(final int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up, so they are rebound to pick up their new
        // position-based labels.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    /**
     * Marks what a row tap reports to; LineClickListener casts it to
     * InformerLinesPreferencesScreen.ElementsLineClickListener.
     */
    public interface OnElementsLineClickListener {
    }
}
