/*
 * Keeps all seventeen arguments of DrawStatefulTextField and the changed mask as final fields, and
 * on invoke passes them back in constructor order, followed by the composer and the updated mask.
 * Nothing is checked or rearranged here: the text, styles, keyboard settings and callbacks reach
 * the callee as stored, and the block returns Unit once the call returns.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawStatefulTextField: runs it again with the arguments of its
 * last pass.
 */
final class qkg implements Function2 {
    private final Modifier modifier;
    private final String value;
    private final String placeholder;
    private final TextStyle textStyle;
    private final TextStyle placeholderStyle;
    private final KeyboardOptions keyboardOptions;
    private final KeyboardActions keyboardActions;
    private final Function1 onValueChange;
    private final long background;
    /**
     * A boxed Integer, so null is kept and forwarded as null; no default is put in its place here.
     */
    private final Integer trailingIcon;
    private final Function0 onTrailingClick;
    private final String trailingDescription;
    /**
     * singleLine, maxLines and minLines are not checked against each other here; whatever
     * combination the constructor got is what the callee sees.
     */
    private final boolean singleLine;
    private final int maxLines;
    private final int minLines;
    private final boolean enabled;
    private final Alignment alignment;
    /**
     * The only value changed before reuse: invoke ORs in 1, so a mask of 0 becomes 1 and one of 6
     * becomes 7, then passes it through updateChangedFlags.
     */
    private final int changed;

    qkg(Modifier modifier, String value, String placeholder, TextStyle textStyle, TextStyle placeholderStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, long background, Integer trailingIcon, Function0 onTrailingClick, String trailingDescription, boolean singleLine, int maxLines, int minLines, boolean enabled, Alignment alignment, int changed) {
        this.modifier = modifier;
        this.value = value;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onValueChange = onValueChange;
        this.background = background;
        this.trailingIcon = trailingIcon;
        this.onTrailingClick = onTrailingClick;
        this.trailingDescription = trailingDescription;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.enabled = enabled;
        this.alignment = alignment;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument is cast to Composer; a value of any other type fails with
        // ClassCastException before DrawStatefulTextField runs.
        WarnLogger.DrawStatefulTextField(modifier, value, placeholder, textStyle, placeholderStyle, keyboardOptions, keyboardActions, onValueChange, background, trailingIcon, onTrailingClick, trailingDescription, singleLine, maxLines, minLines, enabled, alignment, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
