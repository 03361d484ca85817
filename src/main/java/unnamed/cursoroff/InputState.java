package unnamed.cursoroff;

/**
 * Named only by InsertionAdapter.resolveCursorOffset, which nothing calls: a text layout result (its
 * input, its paragraphs, the bidi directions as ints). Members only, no body known. Not the app's
 * InputState data class in unnamed.
 */
public abstract class InputState {
    public LayoutInput layoutInput;
    public ParagraphLayout paragraphs;

    /** Direction of the bidi run holding the character at offset. */
    public abstract int bidiRunDirection(int offset);

    /** Direction of the paragraph holding the character at offset. */
    public abstract int paragraphDirection(int offset);
}
