/*
 * Deletes a given number of code points just before the selection start and just after the
 * selection end of a TextBuffer, as a function applied to the buffer. Both counts are first turned
 * into char counts clamped at the text edges. The trailing range is then deleted before the
 * leading one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Utility to delete text before and after cursor.
 */
public final class SurroundingTextDeleter implements Function1 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
    public SurroundingTextDeleter(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(Object o) {
        TextBuffer textBuffer = (TextBuffer) o;
        int before = this.lengthBeforeCursor;
        int after = this.lengthAfterCursor;
        if (before < 0 || after < 0) {
            Errors.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
        }
        // Lengths are counted in code points, so a surrogate pair counts as one
        int deleteBefore = 0;
        for (int step = 0; step < before; step++) {
            int next = deleteBefore + 1;
            // Reaching the start of the text clamps the count to the selection start, so asking
            // for more than exists deletes everything before the cursor.
            if (ChartConfig.start(textBuffer.selection) <= next) {
                deleteBefore = ChartConfig.start(textBuffer.selection);
                break;
            }
            // Checks the two chars just before those already counted. E.g. with the selection
            // start at 5 and deleteBefore 0, chars 3 and 4 forming a surrogate pair make
            // deleteBefore 2.
            if (Character.isHighSurrogate(textBuffer.text.charAt((ChartConfig.start(textBuffer.selection) - next) - 1)) && Character.isLowSurrogate(textBuffer.text.charAt(ChartConfig.start(textBuffer.selection) - next))) {
                deleteBefore += 2;
            } else {
                deleteBefore = next;
            }
        }
        int deleteAfter = 0;
        for (int step = 0; step < after; step++) {
            int next = deleteAfter + 1;
            // Reaching the end of the text clamps the count to the chars left after the selection
            // end.
            if (ChartConfig.end(textBuffer.selection) + next >= textBuffer.text.length()) {
                deleteAfter = textBuffer.text.length() - ChartConfig.end(textBuffer.selection);
                break;
            }
            if (Character.isHighSurrogate(textBuffer.text.charAt((ChartConfig.end(textBuffer.selection) + next) - 1)) && Character.isLowSurrogate(textBuffer.text.charAt(ChartConfig.end(textBuffer.selection) + next))) {
                deleteAfter += 2;
            } else {
                deleteAfter = next;
            }
        }
        // Deleting after the selection end first leaves the positions before the selection start
        // unchanged, so the second range is unaffected by the first delete.
        TextEditor.delete(textBuffer, ChartConfig.end(textBuffer.selection), ChartConfig.end(textBuffer.selection) + deleteAfter);
        TextEditor.delete(textBuffer, ChartConfig.start(textBuffer.selection) - deleteBefore, ChartConfig.start(textBuffer.selection));
        return Unit.INSTANCE;
    }
}
