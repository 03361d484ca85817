package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of two MediaComposeUtils composables whose first argument is an int:
 * each runs its function again with the arguments of its last pass (1 renderDetailCard, 2
 * renderIconAction by kind).
 */
final class IntCardRestarter implements Function2 {
    private final byte kind;
    private final int value;
    private final int changed;
    private final Object first;
    private final Object second;

    IntCardRestarter(byte kind, int value, int changed, Object first, Object second) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 1:
                MediaComposeUtils.renderDetailCard(value, (DateTimeText) first, (Modifier) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                MediaComposeUtils.renderIconAction(value, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Function0) first, (Composer) composer, (String) second);
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
