/*
 * Helpers for cutting the annotation ranges of an AnnotatedString down to a slice. Both slicing
 * methods keep the ranges that overlap the slice, clamp them to it and shift them so they count
 * from the slice's start.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

public abstract class SpannedUtils {
    public static final AnnotatedString EMPTY = new AnnotatedString("", java.util.Collections.emptyList(), java.util.Collections.emptyList());

    /**
     * Overlap test for range i to i2 against i3 to i4: true when each starts before the other
     * ends, or when both start together and either is empty; e.g. (0,5,5,8) is false because
     * touching ranges do not overlap, while (2,6,2,2) is true.
     */
    public static final boolean intersects(int i, int i2, int i3, int i4) {
        return ((i < i4) & (i3 < i2)) | (((i == i2) | (i3 == i4)) & (i == i3));
    }

    public static final ArrayList clipSpans(int i, int i2, List list) {
        if (i > i2) {
            androidx.compose.ui.text.internal.InlineClassHelperKt.throwIllegalArgumentException("start (" + i + ") should be less than or equal to end (" + i2 + ")");
        }
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            if (intersects(i, i2, ((TaggedRange) list.get(i3)).start, ((TaggedRange) list.get(i3)).end)) {
                // Clipped ranges are shifted by i; e.g. slice 2 to 8 turns a span 5 to 12 into 3
                // to 6.
                arrayList.add(new TaggedRange(Math.max(i, ((TaggedRange) list.get(i3)).start) - i, Math.min(i2, ((TaggedRange) list.get(i3)).end) - i, ((TaggedRange) list.get(i3)).item, ((TaggedRange) list.get(i3)).tag));
            }
        }
        // Returns null, not an empty list, when nothing overlaps.
        if (arrayList.isEmpty()) {
            return null;
        }
        return arrayList;
    }

    public static final List sliceAnnotations(AnnotatedString slice, int i, int i2, FrameCallbackFactory frameCallbackFactory) {
        if (i == i2) {
            return null;
        }
        List spans = slice.getAnnotations$ui_text_release();
        if (spans == null) {
            return null;
        }
        boolean z = false;
        // A slice covering the whole text keeps every range as it is, filtered only by the
        // predicate when one is given.
        if (i == 0 && i2 >= slice.getText().length()) {
            z = true;
        }
        if (z) {
            if (frameCallbackFactory == null) {
                return spans;
            }
            ArrayList arrayList = new ArrayList(spans.size());
            int size = spans.size();
            for (int i3 = 0; i3 < size; i3++) {
                TaggedRange it = (TaggedRange) spans.get(i3);
                if (((Boolean) frameCallbackFactory.invoke(it.item)).booleanValue()) {
                    arrayList.add(it);
                }
            }
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList(spans.size());
        int size2 = spans.size();
        for (int i4 = 0; i4 < size2; i4++) {
            TaggedRange taggedRange = (TaggedRange) spans.get(i4);
            boolean z2 = true;
            if (frameCallbackFactory != null) {
                z2 = ((Boolean) frameCallbackFactory.invoke(taggedRange.item)).booleanValue();
            }
            if (z2 && intersects(i, i2, taggedRange.start, taggedRange.end)) {
                String str = taggedRange.tag;
                arrayList2.add(new TaggedRange(kotlin.ranges.RangesKt.coerceIn(taggedRange.start, i, i2) - i, kotlin.ranges.RangesKt.coerceIn(taggedRange.end, i, i2) - i, taggedRange.item, str));
            }
        }
        // Unlike clipSpans, this path returns an empty list when nothing matches.
        return arrayList2;
    }
}
