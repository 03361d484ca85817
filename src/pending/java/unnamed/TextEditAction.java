/*
 * Applies one edit to a TextBuffer, converting between buffer offsets and transformed offsets
 * through the OffsetMapper. Mode 0 sets the selection, mode 1 deletes text on both sides of the
 * selection, and any other mode clears the composition and marks a composing region. In mode 0 and
 * the default mode the two ints act as a start and an end in transformed offsets, not as lengths.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextEditAction implements Function1
{
    public final byte mode;

    public final int lengthBeforeCursor;

    public final int lengthAfterCursor;

    public final OffsetMapper offsetMapping;

    public TextEditAction(final int lengthBeforeCursor, final int lengthAfterCursor, final OffsetMapper offsetMapping, final byte mode) {
        this.mode = mode;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        this.offsetMapping = offsetMapping;
    }

    /**
     * This constructor always selects mode 0.
     */
    public TextEditAction(final OffsetMapper offsetMapping, final int lengthBeforeCursor, final int lengthAfterCursor) {
        this.mode = 0;
        this.offsetMapping = offsetMapping;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final OffsetMapper offsetMapping = this.offsetMapping;
        int lengthAfterCursor = this.lengthAfterCursor;
        int lengthBeforeCursor = this.lengthBeforeCursor;
        final TextBuffer textBuffer = (TextBuffer)o;
        switch (mode) {
            default: {
                final ChartConfig composition = textBuffer.composition;
                final TextContent text = textBuffer.text;
                if (composition != null) {
                    // The old composition is dropped first, so an empty resulting range leaves no
                    // composing region at all.
                    textBuffer.setComposition(null);
                }
                // Negative ends become 0 before mapping, and the mapped ends are clamped to the
                // buffer length afterwards.
                final long range = offsetMapping.mapFromTransformed(androidx.compose.ui.text.TextRangeKt.TextRange((lengthBeforeCursor < 0) ? 0 : lengthBeforeCursor, (lengthAfterCursor < 0) ? 0 : lengthAfterCursor));
                final int start = MathUtils.clamp(ChartConfig.start(range), 0, text.length());
                final int end = MathUtils.clamp(ChartConfig.end(range), 0, text.length());
                if (start == end) {
                    break;
                }
                if (start < end) {
                    textBuffer.setComposingRegion(start, end, null);
                    break;
                }
                // A reversed range is reordered: ends 7 and 3 mark the region from 3 to 7.
                textBuffer.setComposingRegion(end, start, null);
                break;
            }
            case 1: {
                if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
                    ArgumentChecks.checkArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
                }
                // The selection is moved into transformed offsets so the lengths are counted there
                // before being mapped back for deletion.
                final long selection = offsetMapping.mapToTransformed(textBuffer.selection);
                final int selectionEnd = ChartConfig.end(selection);
                final int afterSum = selectionEnd + lengthAfterCursor;
                // an overflowing sum is replaced by the transformed length
                final int afterEnd = (((selectionEnd ^ afterSum) & (lengthAfterCursor ^ afterSum)) < 0) ? offsetMapping.transformedLength() : afterSum;
                final long afterRange = offsetMapping.mapFromTransformed(androidx.compose.ui.text.TextRangeKt.TextRange(ChartConfig.end(selection), Math.min(afterEnd, offsetMapping.transformedLength())));
                // Text after the selection is deleted first, so that deletion does not shift the
                // offsets computed for the text before it.
                TextEditor.deleteRange(textBuffer, ChartConfig.start(afterRange), ChartConfig.end(afterRange));
                final int selectionStart = ChartConfig.start(selection);
                final int beforeStart = selectionStart - lengthBeforeCursor;
                // an overflowing difference is replaced by zero
                final long beforeRange = offsetMapping.mapFromTransformed(androidx.compose.ui.text.TextRangeKt.TextRange(Math.max(0, (((lengthBeforeCursor ^ selectionStart) & (selectionStart ^ beforeStart)) < 0) ? 0 : beforeStart), ChartConfig.start(selection)));
                TextEditor.deleteRange(textBuffer, ChartConfig.start(beforeRange), ChartConfig.end(beforeRange));
                break;
            }
            case 0: {
                // The valid positions are the whole buffer mapped into transformed offsets.
                final long bounds = offsetMapping.mapToTransformed(androidx.compose.ui.text.TextRangeKt.TextRange(0, textBuffer.text.length()));
                final int lowerStart = ChartConfig.start(bounds);
                int newStart = ChartConfig.end(bounds);
                // Both ends are clamped into those bounds: with bounds 0 to 10, arguments -2 and
                // 15 select 0 to 10.
                if (lengthBeforeCursor < lowerStart) {
                    lengthBeforeCursor = lowerStart;
                }
                if (lengthBeforeCursor <= newStart) {
                    newStart = lengthBeforeCursor;
                }
                final int lowerEnd = ChartConfig.start(bounds);
                final int upperEnd = ChartConfig.end(bounds);
                if (lengthAfterCursor < lowerEnd) {
                    lengthAfterCursor = lowerEnd;
                }
                textBuffer.setSelection(offsetMapping.mapFromTransformed(androidx.compose.ui.text.TextRangeKt.TextRange(newStart, (lengthAfterCursor <= upperEnd) ? lengthAfterCursor : upperEnd)));
                break;
            }
        }
        return unit;
    }
}
