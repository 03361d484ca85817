/*
 * Draws a button's text label. Compose invokes it with the row scope, composer and changed flags;
 * it passes its text to LabelContent.label and ignores the row scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's content (RowScope, Composer, changed): kind 2, UiHelpers' list action button, shows
 * its text.
 */
public final class TextLabelContent implements Function3 {
    public final byte kind;
    public final String text;

    public TextLabelContent(byte kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        // Only kind 2 has a body; any other kind throws as soon as it is invoked.
        if (kind != 2) {
            throw new IllegalStateException("TextLabelContent kind " + kind + ": not in the tree");
        }
        // The changed flags arrive boxed as an Integer and are passed on unchanged.
        LabelContent.label(text, (Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
