/*
 * Holds one list row: its styled text, view type, visibility flag and grouping data, which the
 * adapter fills through the setters and reads back through the getters.
 */
package ru.yandex.translate.ui.adapters;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

public class DictRecyclerAdapter$DictItem {
    /**
     * Both texts are copied out of the builder by SpannableString.valueOf, so later edits to that
     * builder do not reach the item.
     */
    private SpannableString text;
    private SpannableString extraText;
    /**
     * -1 for rows that are never toggled; hidden example sentences and their show-more row share
     * the result index, and numbered translations use 1 and up.
     */
    private int groupId;
    private int viewType;
    private int iconRes;
    /**
     * Holds the formatted source caption of an example row, not a type code.
     */
    private String refType;
    /**
     * Starts false; the adapter sets it on every row except show-more rows, which stay visible
     * whatever its value.
     */
    private boolean expanded;
    /**
     * Set only on show-more rows, to the number of sentences they reveal.
     */
    private int itemCount;

    public void setText(SpannableStringBuilder text) {
        this.text = SpannableString.valueOf(text);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setExtraText(SpannableStringBuilder extraText) {
        this.extraText = SpannableString.valueOf(extraText);
    }

    public SpannableString getText() {
        return text;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getViewType() {
        return viewType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getRefType() {
        return refType;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getItemCount() {
        return itemCount;
    }

    public SpannableString getExtraText() {
        return extraText;
    }

}
