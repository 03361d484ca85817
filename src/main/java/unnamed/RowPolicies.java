/*
 * Gives the Row measure policy for an arrangement and vertical alignment by passing all four
 * arguments to Rows.policy, so it returns whatever Rows returns and keeps no state of its own.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Row, remembered in the composition. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Rows.policy(arrangement, alignment, composer, changed);
    }
}
