package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose-scope blocks of composables that take one argument: each kind runs its composable
 * again with the argument and flags of its last pass. Kind 8 is FeedbackToastComposable.FeedbackToast.
 */
public final class we7 implements Function2 {
    public final Object arg;
    public final int changed;
    public final byte kind;

    public we7(Object arg, int changed, byte kind) {
        this.arg = arg;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 8:
                FeedbackToastComposable.FeedbackToast((SnackbarData) this.arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("we7 has no kind " + this.kind);
        }
    }
}
