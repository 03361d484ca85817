/*
 * A java.text.CharacterIterator over the first `length` characters of a CharSequence, starting at
 * index 0. The position runs from 0 to endIndex inclusive, and sitting at endIndex means "past the
 * end", where DONE is returned instead of a character. The constructor does not compare length
 * with text.length(), so a larger length lets charAt fail once the position reaches the text's
 * real end.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    private final CharSequence text;
    private final int endIndex;
    private int position;

    public CharSequenceIterator(int length,
                                CharSequence text) {

        this.text = text;
        this.endIndex = length;
        this.position = 0;
    }

    @Override
    public char setIndex(int p) {
        // Both 0 and endIndex are accepted, and endIndex returns DONE. A position outside that
        // range is reported, leaves the position unchanged and returns char 0.
        if (p > endIndex || p < 0) {
            ErrorReporter.report("invalid position");
            return 0;
        }

        position = p;
        return current();
    }

    @Override
    public char current() {
        if (position == endIndex)
            return CharacterIterator.DONE;

        return text.charAt(position);
    }

    @Override
    public char first() {
        position = 0;
        return current();
    }

    @Override
    public char last() {
        // For empty text the position stays at 0, which equals endIndex, so DONE is returned.
        if (endIndex == 0) {
            position = endIndex;
            return CharacterIterator.DONE;
        }

        position = endIndex - 1;
        return text.charAt(position);
    }

    @Override
    public char next() {
        // Stepping past the last character clamps the position to endIndex. Repeated next calls
        // keep returning DONE without moving further.
        position++;
        if (position >= endIndex) {
            position = endIndex;
            return CharacterIterator.DONE;
        }

        return text.charAt(position);
    }

    @Override
    public char previous() {
        // At index 0 nothing moves and DONE is returned, so previous never drives the position
        // negative.
        if (position <= 0)
            return CharacterIterator.DONE;

        position--;
        return text.charAt(position);
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public int getIndex() {
        return position;
    }

    /**
     * Object.clone copies the fields shallowly: the copy shares the same text but moves its
     * position independently.
     */
    @Override
    public Object clone() {
        try {
            Object copy = super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Should never happen since CharacterIterator is Cloneable.
            throw new InternalError();
        }
    }
}
