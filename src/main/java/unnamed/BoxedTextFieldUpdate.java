/*
 * Captures the modifier, text, style, fraction and changed flags of one BoxedTextField call, so
 * Compose can replay that call through invoke whenever its scope is invalidated.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of CommonUtils2.BoxedTextField: runs it again with the arguments of its last pass.
 */
final class BoxedTextFieldUpdate implements Function2 {
    private final Modifier modifier;
    private final String text;
    private final TextStyle position;
    private final float fraction;
    /**
     * Compose changed flags of the captured call.
     */
    private final int i;

    BoxedTextFieldUpdate(Modifier modifier, String text, TextStyle position, float fraction, int i) {
        this.modifier = modifier;
        this.text = text;
        this.position = position;
        this.fraction = fraction;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as the first argument; OR-ing in 1 sets the force bit, so the
        // replayed pass recomposes instead of skipping.
        CommonUtils2.BoxedTextField(modifier, text, position, fraction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
