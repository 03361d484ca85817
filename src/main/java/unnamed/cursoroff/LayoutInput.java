package unnamed.cursoroff;

/** Named only by InsertionAdapter.resolveCursorOffset, which nothing calls: the laid-out text. */
public class LayoutInput {
    public LayoutText text;
}
