/*
 * Holds a character sequence, a start index and a split function, and hands all three to a new
 * SplitIterator each time iteration begins.
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceIterable
implements Iterable2 {
    public final CharSequence input;
    public final int startIndex;
    public final SplitFunction splitter;

    public CharSequenceIterable(CharSequence input, int startIndex, SplitFunction splitter) {
        this.input = input;
        this.startIndex = startIndex;
        this.splitter = splitter;
    }

    @Override
    public final Iterator iterator() {
        return new SplitIterator(this);
    }
}
