/*
 * Row for one language: bind shows its name, flag and selected state, and a click reports the
 * row's current adapter position to the listener, which the adapter maps back to a language.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.yandex.mt.tr_dialog_mode.R;

public class LangsViewHolder extends RecyclerView.ViewHolder {

    private final ImageView icon;
    private final TextView textView;

    private LangsViewHolder(View itemView, LangsViewHolderListener listener) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        textView = itemView.findViewById(R.id.text);
        itemView.setOnClickListener(view -> notifyClick(listener, view));
    }

    private void notifyClick(LangsViewHolderListener listener, View view) {
        // The position is read at click time rather than at creation because a recycled holder
        // shows different rows; it can be NO_POSITION (-1) while the adapter is updating.
        listener.onItemClick(getAdapterPosition());
    }

    public static LangsViewHolder create(ViewGroup parent, LangsViewHolderListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.mt_dialog_lang_viewholder, parent, false);
        return new LangsViewHolder(view, listener);
    }

    public void bind(LangItem item, boolean isSelected) {
        itemView.setSelected(isSelected);
        textView.setText(item.getLangNameRes());
        icon.setImageResource(item.getFlagRes());
    }

}
