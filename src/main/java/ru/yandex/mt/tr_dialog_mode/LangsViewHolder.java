/*
 * A list row showing a language's flag and name, with its selected state used for highlighting.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class LangsViewHolder extends RecyclerView.ViewHolder {
    private final ImageView icon;
    private final TextView text;

    private LangsViewHolder(View itemView, final LangsViewHolderListener listener) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        text = itemView.findViewById(R.id.text);
        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after rows move. It can be NO_POSITION, which the adapter ignores.
        itemView.setOnClickListener(v -> onClick(listener, v));
    }

    private void onClick(LangsViewHolderListener listener, View v) {
        listener.onItemClick((getAdapterPosition()));
    }

    public static LangsViewHolder create(ViewGroup parent, LangsViewHolderListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lang_viewholder, parent, false);
        return new LangsViewHolder(view, listener);
    }

    public void bind(LangItem item, boolean isSelected) {
        // The selected flag drives the row's highlighted appearance. The text and icon are set
        // from resource ids.
        this.itemView.setSelected(isSelected);
        this.text.setText(item.getLangName());
        this.icon.setImageResource(item.getIconId());
    }
}
