/*
 * Immutable value that pairs any item with a start and end offset and a string tag, and rejects a
 * range whose start is past its end. Equality and hashing use all four fields. copy builds a new
 * range, choosing field by field through a bit mask, and always keeps the source's tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    /**
     * Uses an empty tag, so two ranges that differ only in whether this or the four-argument
     * constructor built them with "" are equal.
     */
    public TaggedRange(int start, int end, Object object) {
        this(start, end, object, "");
    }

    public TaggedRange(int start, int end, Object object, String tag) {
        this.item = object;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Only start > end is rejected, so empty ranges pass: (3, 3) is accepted and (5, 3) throws
        // IllegalArgumentException.
        boolean ordered = start <= end;
        if (!ordered) {
            String string = "Reversed range is not supported";
            throw new IllegalArgumentException(string);
        }
    }

    /**
     * Each set mask bit keeps the source field and each clear bit takes the argument: 1 is item, 2
     * is start, 4 is end. For example, mask 6 on (A, 2, 9) with arguments (B, 0, 0) gives (B, 2,
     * 9). The result passes through the constructor, so a mix that ends up reversed throws.
     */
    public static TaggedRange copy(TaggedRange range, Object object, int start, int end, int mask) {
        Object newItem = (mask & 1) != 0 ? range.item : object;
        int newStart = (mask & 2) != 0 ? range.start : start;
        int newEnd = (mask & 4) != 0 ? range.end : end;
        String string = range.tag;
        return new TaggedRange(newStart, newEnd, newItem, string);
    }

    /**
     * The positional accessors cover item, start and end only; the tag is read through getTag.
     */
    public final Object component1() {
        return this.item;
    }

    public final int component2() {
        return this.start;
    }

    public final int component3() {
        return this.end;
    }

    public final int end() {
        return this.end;
    }

    @Override
    public final boolean equals(Object object) {
        boolean tagsEqual;
        boolean result = this == object;
        if (result) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        result = object instanceof TaggedRange;
        if (!result) {
            return false;
        }
        object = (TaggedRange)object;
        Object mine = this.item;
        Object theirs = ((TaggedRange)object).item;
        // Intrinsics.areEqual compares null-safely, so two ranges with null items can be equal.
        result = Intrinsics.areEqual(mine, theirs);
        if (!result) {
            return false;
        }
        int value = this.start;
        int otherValue = ((TaggedRange)object).start;
        if (value != otherValue) {
            return false;
        }
        value = this.end;
        otherValue = ((TaggedRange)object).end;
        if (value != otherValue) {
            return false;
        }
        mine = this.tag;
        object = ((TaggedRange)object).tag;
        tagsEqual = Intrinsics.areEqual(mine, object);
        if (!tagsEqual) {
            return false;
        }
        return true;
    }

    public final Object getValue() {
        return this.item;
    }

    public final int getStartOffset() {
        return this.start;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public final int hashCode() {
        Object object = this.item;
        // A null item adds 0 before the multiply by 31. start and end are then folded in with the
        // same factor, and the tag's hash is added last.
        int hash = (object == null ? 0 : object.hashCode()) * 31;
        int combined = CommonHelpers.combineIntHash(this.start, hash, 31);
        combined = CommonHelpers.combineIntHash(this.end, combined, 31);
        return this.tag.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Range(item=");
        stringBuilder.append(this.item);
        stringBuilder.append(", start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", end=");
        stringBuilder.append(this.end);
        stringBuilder.append(", tag=");
        return CommonHelpers.appendStringAndChar(stringBuilder, this.tag, ')');
    }
}
