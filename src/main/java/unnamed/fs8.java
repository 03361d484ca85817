package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Text ranges packed into one long, as Compose's TextRange holds them.
 */
public final class fs8 {
    /**
     * The stories' shared cache (ProviderSwitch2Rest kind 27 makes it once and keeps it here; the
     * translation fragment drops it when it detaches). Typed Object until its class (SingletonCache)
     * is written.
     */
    public static Object a;

    private fs8() {
    }

    /** The range from start to end, packed (packRange under its short name). */
    public static long c(int start, int end) {
        return packRange(start, end);
    }

    /** The range from start to end: start in the upper 32 bits, end in the lower. */
    public static long packRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
