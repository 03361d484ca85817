/*
 * Gives Compose a block that redraws ViewUtils2.LabeledText: it keeps the title, supplier,
 * modifier and changed flags from the last pass and calls LabeledText again with them when the
 * recompose scope asks.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ViewUtils2.LabeledText: runs it again with the arguments of its last pass.
 */
final class TextUpdateScope implements Function2 {
    private final String title;
    private final Function0 supplier;
    private final Modifier modifier;
    private final int i;
    private final byte kind;

    TextUpdateScope(String title, Function0 supplier, Modifier modifier, int i, byte kind) {
        this.title = title;
        this.supplier = supplier;
        this.modifier = modifier;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the stored flags before updateChangedFlags adjusts them, so
        // this pass's flags differ from the ones the first pass got.
        ViewUtils2.LabeledText(RecomposeScopeImplKt.updateChangedFlags(i | 1), supplier, (Composer) composer, modifier, title);
        return Unit.INSTANCE;
    }
}
