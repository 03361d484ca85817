/*
 * Returns the selection position that snaps an offset to the edges of its word, kept within the
 * current line. The word boundary around the offset is clamped so both ends lie on that line. The
 * end that differs from the previous offset is chosen, or, when neither end matches it, the handle
 * side and direction decide.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class WordSnapResolver implements kotlin.jvm.functions.Function0 {
    public final SelectionLayout layout;
    public final int offset;
    public final int previousOffset;
    public final SelectionInfo selection;
    public final Lazy currentLine;

    public WordSnapResolver(SelectionLayout layout, int offset, int previousOffset, SelectionInfo selection, Lazy currentLine) {
        this.layout = layout;
        this.offset = offset;
        this.previousOffset = previousOffset;
        this.selection = selection;
        this.currentLine = currentLine;
    }

    @Override
    public final Object invoke() {
        // The lazy line index is read once here and reused to clamp both ends.
        int intValue = ((Number) currentLine.getValue()).intValue();
        SelectionInfo selection = this.selection;
        boolean isStart = selection.isStartHandle();
        // A direction value of 1 is combined with isStart through XOR in the final choice.
        boolean z = selection.getDirection() == 1;
        SelectionLayout layout = this.layout;
        TextLayout textLayout = layout.textLayout;
        int offset = this.offset;
        long l = textLayout.getWordBoundary(offset);
        TextLayout textLayout1 = layout.textLayout;
        LineMetrics lines = textLayout1.lines;
        int none = TextSpan.NONE;
        // word start is the high half, word end the low half
        int i = (int) (l >> 32);
        int line = lines.getLineForOffset(i);
        int lineCount = lines.lineCount;
        if (line != intValue) {
            if (intValue >= lineCount) {
                i = textLayout1.getLineStart(lineCount - 1);
            } else {
                i = textLayout1.getLineStart(intValue);
            }
        }
        // The low half gives the word end, which gets the same clamp using the line end with the
        // second argument false.
        int i1 = (int) (l & 0xffffffffL);
        if (lines.getLineForOffset(i1) != intValue) {
            if (intValue >= lineCount) {
                i1 = lines.getLineEnd(lineCount - 1, false);
            } else {
                i1 = lines.getLineEnd(intValue, false);
            }
        }
        int previous = this.previousOffset;
        // When one clamped end equals the previous offset, the other end is returned, so the
        // selection moves off where it was.
        if (i == previous) {
            return layout.positionAt(i1);
        }
        if (i1 == previous) {
            return layout.positionAt(i);
        }
        // When exactly one of isStart and direction 1 holds, the end is chosen only once the
        // offset passes it; otherwise the end is chosen whenever the offset is at or after the
        // start. For example, word 10..15, offset 12, isStart true and another direction: 12 > 15
        // fails, so position 10 is returned.
        return layout.positionAt((isStart ^ z ? offset > i1 : offset >= i) ? i1 : i);
    }
}
