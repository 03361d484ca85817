/*
 * Adapts the platform's character BreakIterator to the Point2 boundary interface, so callers step
 * between user-perceived character boundaries of the text given at construction.
 */
package unnamed;

import java.text.BreakIterator;
import unnamed.textseg.Point2;

public final class CharacterBreakIterator extends Point2 {
    public final BreakIterator iterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int nextBoundary(int i) {
        // following returns BreakIterator.DONE (-1) when no boundary lies after i.
        return this.iterator.following(i);
    }

    @Override
    public final int previousBoundary(int offset) {
        return this.iterator.preceding(offset);
    }
}
