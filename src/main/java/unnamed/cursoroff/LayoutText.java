package unnamed.cursoroff;

/** Named only by InsertionAdapter.resolveCursorOffset, which nothing calls: the plain characters. */
public class LayoutText {
    public String content;
}
