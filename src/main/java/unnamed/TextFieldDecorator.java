/*
 * Function2 that re-runs the languageSelectorToolbar composable with the arguments captured at
 * construction. It takes only the Composer from its call and always returns Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldDecorator implements Function2 {
    public final String label;

    public final String placeholder;

    public final Function0 leadingIcon;

    public final Function0 trailingIcon;

    public final Function0 supportingText;

    public final Modifier colors;

    public final short flags;

    public TextFieldDecorator(String label, String placeholder, Function0 leadingIcon, Function0 trailingIcon, Function0 supportingText, Modifier colors, int flags) {
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.colors = colors;
        // Stored as a short, so flag bits above the low 16 are lost.
        this.flags = (short) flags;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // Bit 1 is ORed into the stored flags before updateChangedFlags turns them into the flags
        // passed on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposeUiUtils.INSTANCE.languageSelectorToolbar(label, placeholder, leadingIcon, trailingIcon, supportingText, colors, composer, updatedFlags);

        return Unit.INSTANCE;
    }
}
