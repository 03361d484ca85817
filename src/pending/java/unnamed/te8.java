/*
 * Keeps a Modifier, a df8 value, a long, a Function0 and the changed mask. On each invoke it calls
 * LanguageRow with them, the composer and the updated mask, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.LanguageRow: runs it again with the arguments
 * of its last pass.
 */
final class te8 implements Function2 {
    private final Modifier modifier;
    private final df8 language;
    private final long textColor;
    private final Function0 onClick;
    private final int changed;

    te8(Modifier modifier, df8 language, long textColor, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.language = language;
        this.textColor = textColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the mask is altered: ORing in 1 turns 0 into 1 and leaves 1 at 1, and
        // updateChangedFlags then runs on the result.
        ComposeComponents.LanguageRow(modifier, language, textColor, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
