/*
 * Builds a column's measure policy for a vertical arrangement and horizontal alignment by calling
 * Compose's columnMeasurePolicy and wrapping the result in a PainterState. Only a does the work.
 * create, columnPolicy and measurePolicy pass their arguments to it unchanged, so every entry
 * point gives the same result for the same input.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * The measure policy of a column, remembered for its vertical arrangement and horizontal
 * alignment, under the names the inlined column calls use.
 */
public final class PainterFactory {
    private PainterFactory() {
    }

    /**
     * Must run inside composition with the current composer, since columnMeasurePolicy is a
     * composable call. changed carries the caller's change bits through untouched.
     */
    public static PainterState a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new PainterState(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static PainterState create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }

    public static PainterState columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }

    public static PainterState measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }
}
