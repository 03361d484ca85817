/*
 * A RecyclerView adapter that joins several sections, each backed by a list or a cursor wrapper,
 * into one flat run of rows. Sections are keyed by integer id and laid out in ascending id order.
 * A titled, non-empty section adds a title row before its items, and an empty section adds no rows
 * at all. getItemAt turns a flat position into a title or regular item, and replacing or
 * destroying a section releases its data by clearing the list or closing the cursor.
 */
package ru.yandex.mt.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.yandex.mt.db.CursorWrapper;

public abstract class MtUiSectionAdapter<V1, V2 extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<V2> {

    /**
     * The TreeMap keeps ids sorted, and that order is the order in which sections appear.
     */
    private final Map<Integer, Section<V1>> sections;

    public MtUiSectionAdapter() {
        setHasStableIds(true);
        sections = new TreeMap<>();
    }

    public void setListSection(int id, String title, List<V1> items) {
        putSection(id, new ListSection<>(title, items));
    }

    public void setCursorSection(int id, String title, CursorWrapper<V1> items) {
        putSection(id, new CursorWrapperSection<>(title, items));
    }

    /**
     * Clears each list and closes each cursor; after this every section counts as empty.
     */
    public void destroy() {
        for (int sectionId : sections.keySet()) {
            clearSection(sectionId);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int sectionId : sections.keySet()) {
            count += getSectionItemCount(sectionId);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        AdapterItem item = getItemAt(position);
        return item != null ? item.getViewType() : super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever rows are added or
        // removed before it.
        return position;
    }

    /**
     * Walks sections in id order, keeping a running row total; the first section whose total
     * passes the position holds that position. With section 1 titled and holding 3 items, then
     * section 2 untitled with 2 items, position 0 is section 1's title, 3 is its third item and 4
     * is section 2's first item. Negative or out-of-range positions give null.
     */
    public AdapterItem getItemAt(int position) {
        if (position < 0) {
            return null;
        }

        int pos = 0;

        for (int sectionId : sections.keySet()) {
            int sectionItemCount = getSectionItemCount(sectionId);
            if (sectionItemCount == 0) {
                continue;
            }

            pos += sectionItemCount;

            if (position >= pos) {
                continue;
            }

            Section<V1> section = sections.get(sectionId);
            if (section == null) {
                continue;
            }

            // Position within this section, where a title row counts as 0.
            int relativePosition = position - (pos - sectionItemCount);

            int itemOffset = section.hasTitle() ? 1 : 0;

            if (relativePosition == 0 && itemOffset > 0) {
                // In the items built here, the position field carries the section id, not a row
                // position.
                return new TitleAdapterItem(section.getTitle(), sectionId);
            }

            return new RegularAdapterItem<>(section.getItem(relativePosition - itemOffset), sectionId);
        }


        return null;
    }

    public V1 getItem(int position) {
        AdapterItem item = getItemAt(position);
        // Title rows and out-of-range positions both give null.
        if (!(item instanceof RegularAdapterItem)) {
            return null;
        }
        return ((RegularAdapterItem<V1>) item).getValue();
    }

    private void clearSection(int sectionId) {
        Section<V1> section = sections.get(sectionId);
        if (section != null) {
            section.clear();
        }
    }

    private int getSectionItemCount(int sectionId) {
        Section<V1> section = sections.get(sectionId);
        if (section == null) {
            return 0;
        }
        int count = section.getCount();
        // An empty section adds no title row either.
        return count == 0 ? 0 : count + (section.hasTitle() ? 1 : 0);
    }

    /**
     * The old section under this id is cleared first, which empties its list or closes its cursor,
     * and then the whole adapter is told to rebind.
     */
    private void putSection(int sectionId, Section<V1> section) {
        clearSection(sectionId);
        sections.put(sectionId, section);
        notifyDataSetChanged();
    }

    private static abstract class Section<V> {
        private final String title;

        public Section(String title) {
            this.title = title;
        }

        public abstract int getCount();

        public abstract V getItem(int position);

        public String getTitle() {
            return title;
        }

        public boolean hasTitle() {
            return title != null;
        }

        public abstract void clear();
    }

    private static class ListSection<V> extends Section<V> {
        private final List<V> items;

        public ListSection(String title, List<V> items) {
            super(title);
            // The list is kept by reference, so clear empties the caller's own list.
            this.items = items;
        }

        private boolean hasItems() {
            return items != null && !items.isEmpty();
        }

        @Override
        public V getItem(int position) {
            if (!hasItems() || position < 0 || position >= getCount()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        public int getCount() {
            return hasItems() ? items.size() : 0;
        }

        @Override
        public void clear() {
            if (!hasItems()) {
                return;
            }
            items.clear();
        }
    }

    private static class CursorWrapperSection<V> extends Section<V> {
        private final CursorWrapper<V> cursor;

        public CursorWrapperSection(String title, CursorWrapper<V> cursor) {
            super(title);
            this.cursor = cursor;
        }

        private boolean hasCursor() {
            // A closed cursor counts as having no data, so a section reads as empty after clear.
            return cursor != null && cursor.isOpen();
        }

        @Override
        public V getItem(int position) {
            if (!hasCursor()) {
                return null;
            }
            return cursor.getItem(position);
        }

        @Override
        public int getCount() {
            if (!hasCursor()) {
                return 0;
            }
            return cursor.getCount();
        }

        @Override
        public void clear() {
            if (!hasCursor()) {
                return;
            }
            cursor.close();
        }
    }

    // Items

    public static class AdapterItem {
        /**
         * For items built by this adapter, viewType is VT_TITLE or VT_REGULAR and position holds
         * the section id.
         */
        private final int viewType;
        private final int position;

        public AdapterItem(int viewType, int position) {
            this.viewType = viewType;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public int getViewType() {
            return viewType;
        }
    }

    public static class RegularAdapterItem<V> extends AdapterItem {
        private final V value;

        public RegularAdapterItem(V value, int position) {
            super(VT_REGULAR, position);
            this.value = value;
        }

        public V getValue() {
            return value;
        }
    }

    public static class TitleAdapterItem extends AdapterItem {
        private final String title;

        public TitleAdapterItem(String title, int position) {
            super(VT_TITLE, position);
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * getItemViewType returns these, and falls back to the base adapter's type only when getItemAt
     * gives null.
     */
    private static final int VT_TITLE = 1;
    private static final int VT_REGULAR = 2;

}
