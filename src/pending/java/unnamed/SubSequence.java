/*
 * A window [startIndex, endIndex) over another cqc sequence. The constructor rejects negative
 * indices or an end before the start. a(n) drops the first n elements of the window, and take caps
 * the window at 50 elements. Both return this or a new SubSequence over the same source instead of
 * copying.
 */
package unnamed;

import java.util.Iterator;

public final class SubSequence implements cqc, zw5 {
    public final cqc source;
    public final int startIndex;
    public final int endIndex;

    public SubSequence(cqc source, int startIndex, int endIndex) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            ErrorReporter.illegalArgument("startIndex should be non-negative, but is " + startIndex);
            throw null;
        } else if (endIndex < 0) {
            ErrorReporter.illegalArgument("endIndex should be non-negative, but is " + endIndex);
            throw null;
        } else if (endIndex < startIndex) {
            ErrorReporter.illegalArgument("endIndex should be not less than startIndex, but was " + endIndex + " < " + startIndex);
            throw null;
        }
    }

    @Override
    public cqc a(int n) {
        int remaining = endIndex - startIndex;
        // Dropping n elements, at least as many as the window holds, returns p26.a. For example,
        // with a window of [2, 7), a(3) gives [5, 7) and a(5) gives p26.a.
        if (n >= remaining) {
            return p26.a;
        }
        return new SubSequence(source, startIndex + n, endIndex);
    }

    @Override
    public Iterator iterator() {
        return new iv9(this);
    }

    @Override
    public cqc take() {
        int length = endIndex - startIndex;
        int limit = 50;
        // For example, [10, 100) becomes [10, 60), while a window of 50 elements or fewer is
        // returned as is.
        if (limit >= length) {
            return this;
        }
        return new SubSequence(source, startIndex, startIndex + limit);
    }
}
