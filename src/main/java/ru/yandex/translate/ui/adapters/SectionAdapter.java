package ru.yandex.translate.ui.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.yandex.mt.db.CursorWrapper;

/**
 * Recycler adapter over numbered sections, each a list or a cursor with an optional title.
 * Sections are ordered by ascending id. Each non-empty section shows a title row (view type 1, if
 * its title is non-null) followed by its items (view type 2). For example, a titled section with 3
 * items and an untitled one with 2 occupy positions 0 (title), 1-3 and 4-5.
 */
// GUESS: the same section bookkeeping as MtUiSectionAdapter, on the support library's RecyclerView.
public abstract class SectionAdapter<V1, V2 extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<V2> {

    static final int VT_TITLE = 1;
    static final int VT_REGULAR = 2;

    private final Map<Integer, Section<V1>> sections;

    public SectionAdapter() {
        setHasStableIds(true);
        sections = new TreeMap<>();
    }

    /**
     * Shows the list as section id, replacing (and clearing) what that section held before.
     */
    public void setItems(int sectionId, String title, List<V1> items) {
        putSection(sectionId, new ListSection<>(title, items));
    }

    /**
     * Shows the cursor as section id, replacing (and closing) what that section held before. The
     * adapter owns the cursor from then on.
     */
    public void setItems(int sectionId, String title, CursorWrapper<V1> items) {
        putSection(sectionId, new CursorSection<>(title, items));
    }

    /**
     * Same as setItems with a cursor.
     */
    public void swapCursor(int sectionId, String title, CursorWrapper<V1> items) {
        setItems(sectionId, title, items);
    }

    /**
     * Clears every held list, closes every held cursor and drops the sections.
     */
    public void release() {
        for (int sectionId : sections.keySet()) {
            clearSection(sectionId);
        }
        sections.clear();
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
        SectionAdapter$AdapterItem item = getAdapterItem(position);
        return item != null ? item.getViewType() : super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    /**
     * The row at the position: a title or an item with its section id, or null for positions
     * outside the sections.
     */
    public SectionAdapter$AdapterItem getAdapterItem(int position) {
        if (position < 0) {
            return null;
        }

        int pos = 0;

        for (int sectionId : sections.keySet()) {
            int sectionItemCount = getSectionItemCount(sectionId);
            // Empty sections are skipped entirely, including their title.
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

            int relativePosition = position - (pos - sectionItemCount);
            int itemOffset = section.hasTitle() ? 1 : 0;

            if (relativePosition == 0 && itemOffset > 0) {
                return new SectionAdapter$TitleAdapterItem(section.getTitle(), sectionId);
            }

            return new SectionAdapter$RegularAdapterItem<>(section.getItem(relativePosition - itemOffset), sectionId);
        }

        return null;
    }

    /**
     * The item at the position; null for title rows and positions outside the sections.
     */
    @SuppressWarnings("unchecked")
    public V1 getItem(int position) {
        SectionAdapter$AdapterItem item = getAdapterItem(position);
        if (!(item instanceof SectionAdapter$RegularAdapterItem)) {
            return null;
        }
        return ((SectionAdapter$RegularAdapterItem<V1>) item).getValue();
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
        // An empty section counts as 0 even if it has a title.
        return count == 0 ? 0 : count + (section.hasTitle() ? 1 : 0);
    }

    private void putSection(int sectionId, Section<V1> section) {
        // A list or cursor passed again under the same id is cleared before it is shown, so pass
        // a new one each time.
        Section<V1> old = sections.get(sectionId);
        if (old != null && !old.holds(section)) {
            old.clear();
        }
        sections.put(sectionId, section);
        notifyDataSetChanged();
    }

    private static abstract class Section<V> {
        private final String title;

        Section(String title) {
            this.title = title;
        }

        abstract int getCount();

        abstract V getItem(int position);

        abstract void clear();

        abstract boolean holds(Section<V> other);

        String getTitle() {
            return title;
        }

        boolean hasTitle() {
            return title != null;
        }
    }

    private static class ListSection<V> extends Section<V> {
        private final List<V> items;

        ListSection(String title, List<V> items) {
            super(title);
            this.items = items;
        }

        private boolean hasItems() {
            return items != null && !items.isEmpty();
        }

        @Override
        V getItem(int position) {
            // Out-of-range positions give null instead of throwing.
            if (!hasItems() || position < 0 || position >= getCount()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        int getCount() {
            return hasItems() ? items.size() : 0;
        }

        @Override
        void clear() {
            if (hasItems()) {
                items.clear();
            }
        }

        @Override
        boolean holds(Section<V> other) {
            return other instanceof ListSection && ((ListSection<V>) other).items == items;
        }
    }

    private static class CursorSection<V> extends Section<V> {
        private final CursorWrapper<V> cursor;

        CursorSection(String title, CursorWrapper<V> cursor) {
            super(title);
            this.cursor = cursor;
        }

        private boolean hasCursor() {
            // A closed cursor counts as empty.
            return cursor != null && cursor.isOpen();
        }

        @Override
        V getItem(int position) {
            if (!hasCursor()) {
                return null;
            }
            return cursor.getItem(position);
        }

        @Override
        int getCount() {
            return hasCursor() ? cursor.getCount() : 0;
        }

        @Override
        void clear() {
            if (hasCursor()) {
                cursor.close();
            }
        }

        @Override
        boolean holds(Section<V> other) {
            return other instanceof CursorSection && ((CursorSection<V>) other).cursor == cursor;
        }
    }
}
