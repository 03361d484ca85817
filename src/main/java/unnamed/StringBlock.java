/*
 * TextSegment built from plain text; it always passes 0 as the second parent argument.
 */
package unnamed;

public final class StringBlock extends TextSegment {
    public StringBlock(String text) {
        super(text, 0);
    }
}
