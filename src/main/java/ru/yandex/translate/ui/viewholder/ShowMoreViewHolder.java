/*
 * Shows the row that expands or collapses the long part of a dictionary entry. The whole row is
 * clickable, and a tap only reports the adapter position to ToggleListener. bind then reads
 * DictItem.isExpanded and picks both the text and the icon from it, so the row changes only when
 * the adapter rebinds it.
 */
package ru.yandex.translate.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.adapters.DictRecyclerAdapter$DictItem;

/**
 * Позволяет свернуть длинную часть словарных статей
 */

public class ShowMoreViewHolder extends DictItemViewHolder implements View.OnClickListener {

    private final ToggleListener toggleListener;

    private final TextView textView;
    private final ImageView iconView;



    public static ShowMoreViewHolder create(ViewGroup parent, ToggleListener listener) {
        View view = inflateView(parent, R.layout.item_show_more);
        return new ShowMoreViewHolder(view, listener);
    }

    public ShowMoreViewHolder(View itemView, ToggleListener listener) {
        super(itemView);

        this.textView = itemView.findViewById(R.id.text);
        this.iconView = itemView.findViewById(R.id.icon);
        this.toggleListener = listener;

        itemView.setOnClickListener(this);
    }


    /**
     * Отображает текст раскрытой части
     */
    public void bind(DictRecyclerAdapter$DictItem item) {
        // Expanded shows getExtraText with ic_expand_more, and collapsed shows getText with
        // ic_expand_less. Each toggle therefore swaps both the label and the icon.
        if (item.isExpanded()) {
            textView.setText(item.getExtraText());
            iconView.setImageResource(R.drawable.ic_expand_more);
        } else {
            textView.setText(item.getText());
            iconView.setImageResource(R.drawable.ic_expand_less);
        }
    }

    @Override
    public void onClick(View v) {
        // The position comes straight from getAdapterPosition without filtering, so receivers can
        // get RecyclerView.NO_POSITION.
        toggleListener.onToggle(getAdapterPosition());
    }


    /**
     * Callback for row taps; it receives the adapter position, and any state change or rebind is
     * left to the implementer.
     */
    public interface ToggleListener {

        void onToggle(int position);

    }

}
