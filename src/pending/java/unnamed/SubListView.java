/*
 * A read-only window over an index range of an AbstractImmutableList. Indexes are shifted by an
 * offset instead of copying elements, and nested views are built on the same source.
 */
package unnamed;

import java.util.List;

public final class SubListView extends kotlin.collections.AbstractList {
    public final AbstractImmutableList source;
    public final int offset;
    public final int size;

    public SubListView(AbstractImmutableList source, int offset, int end) {
        super();
        this.source = source;
        this.offset = offset;
        // The range is checked against the source size before the size is computed, so end <
        // offset never produces a negative size.
        TextUtils2.checkRangeBounds(offset, end, source.size());
        size = end - offset;
    }

    @Override
    public final Object get(int index) {
        TextUtils2.checkIndex(index, size);
        // For example, with offset 3, get(1) reads source.get(4).
        int sourceIndex = offset + index;
        return source.get(sourceIndex);
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        TextUtils2.checkRangeBounds(fromIndex, toIndex, size);
        int offset = this.offset;
        // Builds the nested view on the original source with the offsets added together. For
        // example, from a view at offset 3, subList(1, 4) covers source indexes 4 through 6.
        return new SubListView(source, fromIndex + offset, offset + toIndex);
    }
}
