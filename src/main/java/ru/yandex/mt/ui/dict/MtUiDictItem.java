/*
 * A mutable model for one adapter row. The view type says which holder draws it, and the prefix
 * text is what most holders show. index, hiddenCount and expanded drive numbering and the grouped
 * expand and collapse of examples.
 */
package ru.yandex.mt.ui.dict;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

public class MtUiDictItem {

    /**
     * Used both as item kinds and directly as RecyclerView view types.
     */
    static final int TITLE = 0;
    static final int TRANSLATION = 1;
    static final int EXAMPLE = 2;
    static final int TOGGLER = 3;

    private SpannableString prefixText;
    private SpannableString bodyText;
    private int iconRes;
    private boolean expanded;
    /**
     * -1 means no number and no collapsible group; otherwise a 1-based number for translations, or
     * a group index for initially hidden examples and togglers.
     */
    private int index;
    private int viewType;
    private int hiddenCount;
    private String refUrl;

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public SpannableString getBodyText() {
        return bodyText;
    }

    /**
     * valueOf copies the builder into a new SpannableString, so later edits to the builder do not
     * reach the stored text.
     */
    public void setBodyText(SpannableStringBuilder text) {
        bodyText = SpannableString.valueOf(text);
    }

    public int getIconRes() {
        return iconRes;
    }

    public SpannableString getPrefixText() {
        return prefixText;
    }

    /**
     * Same copy as setBodyText; to change the text shown, callers must set a newly built builder,
     * as buildItemText does.
     */
    public void setPrefixText(SpannableStringBuilder text) {
        prefixText = SpannableString.valueOf(text);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setHiddenCount(int hiddenCount) {
        this.hiddenCount = hiddenCount;
    }

    public int getHiddenCount() {
        return hiddenCount;
    }

    public void setRefUrl(String refUrl) {
        this.refUrl = refUrl;
    }

    public String getRefUrl() {
        return refUrl;
    }
}
