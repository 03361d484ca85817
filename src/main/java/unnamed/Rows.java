/*
 * Passes the arrangement, vertical alignment, composer and changed flags unchanged to the Compose
 * library's RowKt.rowMeasurePolicy, which remembers the measure policy in the composition, so the
 * same inputs give the remembered policy again.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Row, remembered in the composition. */
public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
