package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Box measure policies, as DrawerContent calls them. */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    /** The Box policy for alignment, cached by Compose for the common alignments. */
    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
