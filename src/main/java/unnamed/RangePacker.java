package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Packs a text range the way Compose's TextRange holds it: start in the high 32 bits, end in the
 * low 32 bits (the readers take them back with {@code >> 32} and {@code & -1}).
 */
public final class RangePacker {
    private RangePacker() {
    }

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
