package unnamed.cursoroff;

/** Named only by InsertionAdapter.resolveCursorOffset, which nothing calls: the laid-out paragraphs. */
public interface ParagraphLayout {
    /** Index of the line holding the character at offset. */
    int lineForOffset(int offset);
}
