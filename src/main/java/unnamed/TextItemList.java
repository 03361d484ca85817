/*
 * BaseListEntry holding a list of items. It passes 10, an empty SpannableString and null to the
 * parent and keeps the given list by reference.
 */
package unnamed;

import android.text.SpannableString;

import java.util.ArrayList;

public final class TextItemList extends BaseListEntry {

    public final ArrayList items;

    public TextItemList(ArrayList arrayList) {
        super(10, SpannableString.valueOf(""), null);
        this.items = arrayList;
    }
}
