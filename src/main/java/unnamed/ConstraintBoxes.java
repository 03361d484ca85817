package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Compose's BoxWithConstraints in its compiled form.
 */
public final class ConstraintBoxes {
    private ConstraintBoxes() {
    }

    /**
     * A box whose content sees the incoming constraints; bit 1 of defaults takes the default
     * alignment (top start), bit 2 the default of not passing minimum sizes on.
     */
    public static void withConstraints(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, changed, defaults);
    }
}
