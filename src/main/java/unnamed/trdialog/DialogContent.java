package unnamed.trdialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.TranslationBottomDialog;

/**
 * The content of TranslationBottomDialog's compose view (kind 0), which the dialog shows once its
 * result is ready (onReady) and hides while loading (onResume). (The DialogContent of the compose
 * dialog fragments, unnamed's other meaning, is not this.)
 */
public final class DialogContent implements Function2<Composer, Integer, Unit> {
    public final TranslationBottomDialog dialog;
    public final byte kind;

    public DialogContent(TranslationBottomDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // GUESS: what the dialog composes here is not in the tree; the view stays empty.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
