package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of TextRowHelper.MessageWithButton: runs it again with the arguments of its last pass.
 */
final class LabeledTextLambda implements Function2 {
    private final String title;
    private final String message;
    private final String buttonText;
    private final int iconRes;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;

    LabeledTextLambda(String title, String message, String buttonText, int iconRes, Function0 onClick, Modifier modifier, int changed) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TextRowHelper.MessageWithButton(title, message, buttonText, iconRes, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
