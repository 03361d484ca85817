/*
 * Holds one row of the informer-lines list; on construction it reads the line-item title color
 * from the view's resources and applies it to the title view inherited from the base holder.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.ColorInt;

import ru.yandex.searchlib.widget.ext.preferences.BaseListViewHolder;
import ru.yandex.translate.R;

class InformersLineViewHolder extends BaseListViewHolder {

    public InformersLineViewHolder(View itemView) {
        super(itemView);
        final Resources res = itemView.getResources();
        @ColorInt final int titleColor
                = res.getColor(R.color.searchlib_widget_preferences_line_item_title);
        titleView.setTextColor(titleColor);
    }
}
