/*
 * Caches the child views a selection-list row needs and the item it shows. Which fields are filled
 * depends on itemType, which is set once when the row is inflated.
 */
package ru.yandex.translate.ui.adapters.selectlang;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.common.models.Lang;

public class SelectLangListAdapter$ViewHolder {
    public int position = 0;
    public TextView titleView;
    public SwitchCompat switchView;
    public int itemType;
    public Lang lang;
    ImageView iconView;
    String text;
    RelativeLayout root;
    public AppCompatImageView checkIcon;

    SelectLangListAdapter$ViewHolder() {}
}
