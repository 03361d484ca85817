/*
 * RecyclerView row for one language. create inflates the row layout and passes clicks to a
 * listener, and bind shows an item's name and flag resources and its selected state. The holder
 * stores no item, so a click reports only its adapter position and the listener must map that back
 * to an item.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.mt.translate.lang_chooser.impl.R;

public class LangChooserViewHolder extends RecyclerView.ViewHolder {

    private final ImageView icon;
    private final TextView text;

    private LangChooserViewHolder(View root, final LangChooserViewHolderListener listener) {
        super(root);
        this.icon = root.findViewById(R.id.icon);
        this.text = root.findViewById(R.id.text);
        // getAdapterPosition returns NO_POSITION (-1) while the holder is not bound to an adapter
        // item, so the listener must ignore that value.
        root.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
    }

    public static LangChooserViewHolder create(ViewGroup parent,
                                                     final LangChooserViewHolderListener listener) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mt_lang_chooser_lang_viewholder, parent, false);
        return new LangChooserViewHolder(root, listener);
    }

    public void bind(LangChooserItem item, boolean isSelected) {
        // Each bind sets selection explicitly, so a recycled row never keeps the previous item's
        // selected state.
        itemView.setSelected(isSelected);

        text.setText(item.getNameRes());
        icon.setImageResource(item.getFlagRes());
    }
}
