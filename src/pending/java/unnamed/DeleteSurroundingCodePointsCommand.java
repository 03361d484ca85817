/*
 * An editing command that removes up to lengthBeforeCursor code points before selectionStart and
 * up to lengthAfterCursor after selectionEnd. applyTo first measures each side in UTF-16 chars,
 * stepping one code point at a time and counting a surrogate pair as two chars. It then deletes
 * the range after the cursor before the range before it.
 */
package unnamed;

/**
 * Deletes the given number of code points before and after the cursor.
 */
public final class DeleteSurroundingCodePointsCommand implements TextEditCommand {
    public DeleteSurroundingCodePointsCommand(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        // The fields are assigned before this check, which rejects either count being negative,
        // for example (-1, 2).
        if (i < 0 || i2 < 0) {
            Preconditions.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, " + ("were " + i + " and " + i2 + " respectively."));
        }
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        int afterIndex = 0;
        int beforeLength = 0;
        for (int step = 0; step < this.lengthBeforeCursor; step++) {
            int candidate = beforeLength + 1;
            int selectionStart = buffer.selectionStart;
            // Asking for more code points than precede the cursor stops at the start of the text,
            // for example selectionStart 2 with 5 requested gives beforeLength 2.
            if (selectionStart <= candidate) {
                beforeLength = selectionStart;
                break;
            }
            // Reads the two chars just before the candidate boundary; in "a😀" with selectionStart
            // 3, the first step sees the pair at 1 and 2 and sets beforeLength to 2.
            char high = buffer.charAt(selectionStart - candidate - 1);
            char low = buffer.charAt(buffer.selectionStart - candidate);
            // a surrogate pair counts as one code point
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                beforeLength += 2;
            } else {
                beforeLength = candidate;
            }
        }
        int afterLength = 0;
        for (; afterIndex < this.lengthAfterCursor; afterIndex++) {
            int candidate = afterLength + 1;
            int selectionEnd = buffer.selectionEnd;
            GapTextBuffer text = (GapTextBuffer) buffer.text;
            // Reaching or passing the end of the text clamps afterLength to the chars left, for
            // example length 5 and selectionEnd 4 give 1.
            if (selectionEnd + candidate >= text.length()) {
                afterLength = text.length() - buffer.selectionEnd;
                break;
            }
            char high = buffer.charAt(buffer.selectionEnd + candidate - 1);
            char low = buffer.charAt(buffer.selectionEnd + candidate);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                afterLength += 2;
            } else {
                afterLength = candidate;
            }
        }
        int selectionEnd = buffer.selectionEnd;
        // The later range is deleted first so that removing it cannot shift the indices of the
        // earlier range.
        buffer.delete(selectionEnd, afterLength + selectionEnd);
        int selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - beforeLength, selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DeleteSurroundingCodePointsCommand) && this.lengthBeforeCursor == ((DeleteSurroundingCodePointsCommand) obj).lengthBeforeCursor && this.lengthAfterCursor == ((DeleteSurroundingCodePointsCommand) obj).lengthAfterCursor);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier combination, for example (2, 3) hashes to 65.
        return this.lengthAfterCursor + (this.lengthBeforeCursor * 31);
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor).append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
}
