package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the expand/collapse toggle of MediaComposeUtils' expandable card (kind 6): an arrow
 * turned by the animated rotation (ExpandToggleAction sets it to 180 or 0 degrees). The tree does
 * not show the app's arrow drawable: the library's keyboard arrow down stands for it (GUESS). Only
 * kind 6 is built in the tree.
 */
final class ProgressIndicatorContent implements Function2 {
    private final State rotation;
    private final byte kind;

    ProgressIndicatorContent(State rotation, byte kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 6) {
            throw new IllegalStateException("ProgressIndicatorContent kind " + this.kind + " is not in the tree");
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Reading the state here recomposes the arrow on every animation frame.
            float degrees = ((Number) this.rotation.getValue()).floatValue();
            Painter arrow = VectorPainterKt.rememberVectorPainter(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), composer, 0);
            // Mask 8: the tint follows the button's content colour.
            ComposeValueCalls.icon(arrow, null, RotateKt.rotate(Modifier.Companion, degrees), 0L, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
