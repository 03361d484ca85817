package unnamed;

import java.util.List;

/**
 * One row of the dictionary examples list. The item type is its view type: 12 the header with the
 * translation variants, 13 an example entry, 14 the "more" button. Entries are grouped (the chips
 * select a group) and only the expanded ones are shown; for the "more" button the group position
 * is where the next batch of entries begins.
 */
public final class ResultItem implements ListItem {
    public final byte itemType;
    public final CharSequence text;
    public final List items;
    public final CharSequence description;
    public final CharSequence secondaryText;
    public final Integer iconResId;
    /** A string resource read before the title in the row's content description. */
    public final Integer a11yTitleRes;
    public final ItemPayload payload;
    public int groupPosition;
    public boolean expanded;
    public Object extra;

    public ResultItem(int itemType, CharSequence text, List items, CharSequence description, CharSequence secondaryText, Integer iconResId, Integer a11yTitleRes, ItemPayload payload) {
        this.itemType = (byte) itemType;
        this.text = text;
        this.items = items;
        this.description = description;
        this.secondaryText = secondaryText;
        this.iconResId = iconResId;
        this.a11yTitleRes = a11yTitleRes;
        this.payload = payload;
    }

    public final int getViewType() {
        return this.itemType;
    }

    public final void setExtra(Object extra) {
        this.extra = extra;
    }
}
