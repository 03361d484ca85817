package unnamed;

import java.util.List;

/**
 * A suggest section over a list. A null or empty list shows no rows, and releasing the section
 * clears the list it was given.
 */
public final class SuggestGroup extends SuggestEntry {
    public final List items;

    public SuggestGroup(String title, List items) {
        super(title);
        this.items = items;
    }

    private boolean hasItems() {
        return this.items != null && !this.items.isEmpty();
    }

    @Override
    public final int getCount() {
        return hasItems() ? this.items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (!hasItems() || position < 0 || position >= getCount()) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public final void release() {
        if (hasItems()) {
            this.items.clear();
        }
    }
}
