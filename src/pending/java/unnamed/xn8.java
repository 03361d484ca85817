package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of two composables: each runs its function again with the arguments
 * of its last pass. The four-argument form restarts ComposeComponents.ProgressOverlay; kind 2
 * restarts TextFieldComponents.Description.
 */
final class xn8 implements Function2 {
    private final Object first;
    private final Object second;
    private final float number;
    private final int changed;
    private final boolean overlay;
    private final byte kind;

    xn8(float progress, Function0 onCancel, ComposableLambdaImpl content, int changed) {
        this.first = onCancel;
        this.second = content;
        this.number = progress;
        this.changed = changed;
        this.overlay = true;
        this.kind = 0;
    }

    xn8(String text, TextStyle textStyle, float minHeight, int changed, byte kind) {
        this.first = text;
        this.second = textStyle;
        this.number = minHeight;
        this.changed = changed;
        this.overlay = false;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (overlay) {
            ComposeComponents.ProgressOverlay(number, (Function0) first, (ComposableLambdaImpl) second, (Composer) composer, flags);
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 2:
                TextFieldComponents.Description((String) first, (TextStyle) second, number, (Composer) composer, flags);
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
