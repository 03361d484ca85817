package ru.yandex.searchlib.widget.ext.preferences.informersorder;

import android.view.View;

import ru.yandex.searchlib.widget.ext.preferences.BaseListViewHolder;

/**
 * List row holder for one widget element: the base holder's icon, title and summary.
 */
class WidgetElementViewHolder extends BaseListViewHolder {

    public WidgetElementViewHolder(View itemView) {
        super(itemView);
    }
}
