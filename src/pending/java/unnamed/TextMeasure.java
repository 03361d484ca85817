/*
 * Measures text through DividerHelper.a and packs the result into one long, with width in the high
 * 32 bits and height in the low 32.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;

import kotlin.text.StringsKt;

public abstract class TextMeasure {
    /**
     * Ten capital H characters, which measureDefaultSize measures on a single line.
     */
    public static final String defaultKey = StringsKt.repeat("H", 10);

    public static long measureDefaultSize(TextStyle density, Density fontFamilyResolver, os6 style) {
        return measureSize(density, fontFamilyResolver, style, defaultKey, 1);
    }

    public static final long measureSize(TextStyle density, Density fontFamilyResolver, os6 style, String text, int maxLines) {
        hy textLayout = DividerHelper.a(text, density, is2.b(0, 0, 0, 0, 15), fontFamilyResolver, style, maxLines, 64);
        return (((long) sr8.d(textLayout.a.c())) << 32) | (sr8.d(textLayout.b()) & 0xffffffffL);
    }
}
