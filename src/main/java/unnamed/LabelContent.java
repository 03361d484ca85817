package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's content (RowScope, Composer, changed): kind 6, the onboarding page's button, shows
 * its label as text.
 */
public final class LabelContent implements Function3 {
    public final int kind;
    public final String text;

    public LabelContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        if (kind != 6) {
            throw new IllegalStateException("LabelContent kind " + kind + ": not in the tree");
        }
        label(text, (Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /** The label as text, skipped when nothing changed (bit 0 clear and the scope slot unchanged). */
    static void label(String text, Composer composer, int changed) {
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ComposeValueCalls.text(text, null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
