/*
 * Turns the delimiter matches of the source's splitter into the ranges between them. It computes
 * one range ahead, lazily, in calcNext. nextState, nextItem and the two indices are shared between
 * hasNext and next, so callers can mix the two freely. Example with input "a,b" and a comma
 * splitter: the first range is 0 until 1, which is [0,0], then currentStartIndex and
 * nextSearchIndex become 2; next the splitter finds nothing, giving [2,2]; then the walk is done.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Walks the ranges between the delimiters CharSequenceIterable's splitter finds, as IntRanges of
 * the input; the last range runs to the input's end. A zero-length match moves the search on by
 * one, so the walk always ends.
 */
public final class SplitIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final CharSequenceIterable source;
    // -1 not yet computed, 0 done, 1 nextItem holds the next range.
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRange nextItem;

    public SplitIterator(CharSequenceIterable source) {
        this.source = source;
        // The start index is clamped to 0..length, so an out-of-range start yields ranges of the
        // input and no exception.
        int start = RangesKt.coerceIn(source.startIndex, 0, source.input.length());
        this.currentStartIndex = start;
        this.nextSearchIndex = start;
    }

    private void calcNext() {
        CharSequence input = this.source.input;
        // A negative search index is the marker set after the final range was produced.
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        // This is reached after a zero-length match at the end, whose search index was pushed to
        // length + 1.
        if (this.nextSearchIndex > input.length()) {
            this.nextItem = new IntRange(this.currentStartIndex, StringsKt.getLastIndex(input));
            this.nextSearchIndex = -1;
        } else {
            Pair match = (Pair) this.source.splitter.invoke(input, Integer.valueOf(this.nextSearchIndex));
            if (match == null) {
                // For an empty input with no match this is 0..-1, an empty IntRange, so one empty
                // range is still returned.
                this.nextItem = new IntRange(this.currentStartIndex, StringsKt.getLastIndex(input));
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) match.getFirst()).intValue();
                int length = ((Number) match.getSecond()).intValue();
                this.nextItem = RangesKt.until(this.currentStartIndex, index);
                this.currentStartIndex = index + length;
                this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = this.nextItem;
        this.nextItem = null;
        // Resetting to -1 makes the following hasNext or next ask the splitter again.
        this.nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
