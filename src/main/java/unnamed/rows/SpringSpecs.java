package unnamed.rows;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;

/**
 * The remembered springs of TextRowHelper.ToggleTrack (kind 1) and AnimatedDropDownMenu (kinds 2
 * and 5), which nothing builds: the call they make, no body known.
 */
public final class SpringSpecs {
    private SpringSpecs() {
    }

    public static SpringSpec rememberSpec(int kind, Composer composer) {
        throw new UnsupportedOperationException("SpringSpecs.rememberSpec kind " + kind + ": no body known");
    }
}
