package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Text ranges packed into one long, as Compose's TextRange holds them.
 */
public final class fs8 {
    private fs8() {
    }

    /** The range from start to end: start in the upper 32 bits, end in the lower. */
    public static long packRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
