package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.ui.Modifier;

/**
 * The touch target a clickable toggle gets (TextRowHelper.ToggleWithLabel): Material's minimum
 * interactive component size. (unnamed.alignspec.AlignmentSpec is an alignment, a different class.)
 */
public final class AlignmentSpec {
    public static final Modifier DEFAULT = InteractiveComponentSizeKt.minimumInteractiveComponentSize(Modifier.Companion);

    private AlignmentSpec() {
    }
}
