package unnamed;

import java.util.AbstractList;

/**
 * Read-only List view of a MenuEntryList; it reads the list on each call, so later changes show.
 */
public final class MenuEntryListView extends AbstractList {
    public final MenuEntryList source;

    public MenuEntryListView(MenuEntryList source) {
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.source.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.source.size - 1));
        }
        return this.source.content[index];
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
