package unnamed;

/**
 * One change of the input text as the input log records it: when it happened, the word count and
 * length of the text after it, the selection, how far the text moved from the previous state
 * (Levenshtein distance) and whether a letter or digit stands before the cursor.
 */
public final class TextLogEvent {

    public final long timestamp;
    public final int wordCount;
    public final int textLength;
    public final int selectionStart;
    public final int selectionEnd;
    public final int levenshteinDistance;
    public final boolean isLetterOrDigitBeforeCursor;

    public TextLogEvent(long timestamp, int wordCount, int textLength, int selectionStart, int selectionEnd,
            int levenshteinDistance, boolean isLetterOrDigitBeforeCursor) {
        this.timestamp = timestamp;
        this.wordCount = wordCount;
        this.textLength = textLength;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.levenshteinDistance = levenshteinDistance;
        this.isLetterOrDigitBeforeCursor = isLetterOrDigitBeforeCursor;
    }
}
