/*
 * Gives two names to one remembered Column measure policy; both forward unchanged to
 * Columns.policy, so they return the same policy for the same arrangement, alignment and changed
 * bits.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Column, remembered in the composition. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return Columns.policy(arrangement, alignment, composer, changed);
    }

    /**
     * Same delegate as columnPolicy, kept so callers may use either name.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return Columns.policy(arrangement, alignment, composer, changed);
    }
}
