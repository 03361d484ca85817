/*
 * Displays a title-only separator row in a RecyclerView list. create inflates item_separator
 * through ClickableViewHolder.inflateView, the constructor looks up the title TextView once, and
 * setTitle writes into it each time the row is bound.
 */
package ru.yandex.translate.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.translate.R;

public class OfflineSeparatorViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;


    public static OfflineSeparatorViewHolder create(ViewGroup parent) {
        View view = ClickableViewHolder.inflateView(parent, R.layout.item_separator);
        return new OfflineSeparatorViewHolder(view);
    }


    public OfflineSeparatorViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }

}
