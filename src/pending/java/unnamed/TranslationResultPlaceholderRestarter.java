package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.TranslationResultPlaceholder (split off nc1): runs it
 * again with the arguments of its last pass.
 */
final class TranslationResultPlaceholderRestarter implements Function2 {
    private final bi1 message;
    private final int index;
    private final int changed;

    TranslationResultPlaceholderRestarter(bi1 message, int index, int changed) {
        this.message = message;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeComponents.TranslationResultPlaceholder(message, index, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
