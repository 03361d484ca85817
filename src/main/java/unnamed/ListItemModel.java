/*
 * Immutable list-item value holding items, title, subtitle, sort order, an id and an optional
 * ItemContainer model. equals and hashCode cover every field, with the model compared null-safely,
 * while isSameItem uses a looser identity of id plus title. withConfig produces a copy that
 * differs only in its model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ListItemModel implements ConfigurableBuilder {
    public final List items;
    public final String title;
    public final String subtitle;
    public final int sortOrder;
    public final String itemId;
    public final ItemContainer model;

    public ListItemModel(List items, String title, String subtitle, int sortOrder, String itemId, ItemContainer model) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.sortOrder = sortOrder;
        this.itemId = itemId;
        this.model = model;
    }

    @Override
    public int hashCode() {
        // Folds items, title and subtitle into the hash first; sortOrder and itemId are folded in
        // on the next line.
        int textHash = CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(this.items.hashCode() * 31, this.title, 31), this.subtitle, 31);
        int idHash = CommonHelpers.combineStringHash(CommonHelpers.combineIntHash(this.sortOrder, textHash, 31), this.itemId, 31);
        ItemContainer model = this.model;
        // A null model adds 0, matching the null-safe model comparison in equals.
        return idHash + (model == null ? 0 : model.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListItemModel) {
            ListItemModel listItemModel = (ListItemModel) obj;
            // Every field must match; title, subtitle and itemId are compared with equals
            // directly, while the model may be null on either side.
            if (this.items.equals(listItemModel.items) && this.title.equals(listItemModel.title) && this.subtitle.equals(listItemModel.subtitle) && this.sortOrder == listItemModel.sortOrder && this.itemId.equals(listItemModel.itemId) && Intrinsics.areEqual(this.model, listItemModel.model)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public ItemContainer getModel() {
        return this.model;
    }

    @Override
    public String getId() {
        return this.itemId;
    }

    @Override
    public ConfigurableBuilder withConfig(ItemContainer itemContainer) {
        // A new instance replaces this one; the list of items is passed along, not copied.
        return new ListItemModel(this.items, this.title, this.subtitle, this.sortOrder, this.itemId, itemContainer);
    }

    @Override
    public boolean isSameItem(ItemKey2 item) {
        // Two entries count as the same item when id and title match, even if items, subtitle,
        // order or model differ, so such a pair can be the same item yet unequal.
        return (item instanceof ListItemModel && this.itemId.equals(((ListItemModel) item).itemId) && this.title.equals(((ListItemModel) item).title));
    }
}
