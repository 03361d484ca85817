/*
 * Holds the title, icon and summary views of one preferences list row and fills them, hiding the
 * icon or summary when no value is given so that the row closes up around the title.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

public abstract class BaseListViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView summaryView;

    public BaseListViewHolder(final View itemView) {
        // The views are looked up once here, so each later bind only sets values.
        super(itemView);
        titleView = ViewUtils.findChildView(itemView, R.id.text);
        iconView = ViewUtils.findChildView(itemView, R.id.item_icon);
        summaryView = ViewUtils.findChildView(itemView, R.id.summary);
        ViewUtils.findChildView(itemView, R.id.drag_handle);
    }

    public final void bind(final Drawable icon, final String title, final String summary) {
        // A null icon or summary sets the view to GONE rather than leaving it blank, so it takes
        // no space; an empty summary string still shows the view.
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon);
        } else {
            iconView.setVisibility(View.GONE);
        }

        titleView.setText(title);

        if (summary != null) {
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setText(summary);
        } else {
            summaryView.setVisibility(View.GONE);
        }
    }
}
