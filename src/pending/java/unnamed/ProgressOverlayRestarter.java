package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.ProgressOverlay (split off xn8, whose other form
 * restarts TextFieldComponents.Description): runs it again with the arguments of its last pass.
 */
final class ProgressOverlayRestarter implements Function2 {
    private final float progress;
    private final Function0 onCancel;
    private final ComposableLambdaImpl content;
    private final int changed;

    ProgressOverlayRestarter(float progress, Function0 onCancel, ComposableLambdaImpl content, int changed) {
        this.progress = progress;
        this.onCancel = onCancel;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeComponents.ProgressOverlay(progress, onCancel, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
