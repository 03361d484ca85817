/*
 * Holds the views and bound state for one recycled row of the language spinner list, stored as
 * that row's tag.
 */
package ru.yandex.translate.ui.adapters;

import android.widget.TextView;

import ru.yandex.common.models.Lang;

public class SelectLangSpinnerListAdapter$ViewHolder {
    public int position = 0;
    public TextView label;
    public int itemType;
    public Lang lang;

    SelectLangSpinnerListAdapter$ViewHolder() {}
}
