/*
 * Stores the sixteen parameters of one DrawLabeledTextFieldValue call along with three bitmasks,
 * and on invoke passes all of them back together with the Composer it receives. Two masks carry
 * change bits and the third records which parameters were left at their defaults, and each mask is
 * treated differently when replayed. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawLabeledTextFieldValue: runs it again with the arguments of its
 * last pass.
 */
final class kkg implements Function2 {
    private final Modifier modifier;
    private final TextFieldValue value;
    private final String placeholder;
    private final TextStyle textStyle;
    private final TextStyle placeholderStyle;
    private final KeyboardOptions keyboardOptions;
    private final KeyboardActions keyboardActions;
    private final Function1 onValueChange;
    private final gv7 dimensions;
    private final float cornerRadius;
    /**
     * Kept as a primitive long and passed back unchanged.
     */
    private final long background;
    private final boolean singleLine;
    /**
     * maxLines and minLines are both ints and adjacent in the call, so their order in invoke must
     * match the function's signature or the limits swap silently.
     */
    private final int maxLines;
    private final int minLines;
    private final PaddingValues contentPadding;
    private final Alignment alignment;
    /**
     * Change bits for the first group of parameters. Bit 0 of this mask is the force flag.
     */
    private final int changed;
    /**
     * Change bits for the remaining parameters. This mask has no force flag.
     */
    private final int changed1;
    /**
     * Marks the parameters the first call left at their default values. It is not change
     * information, so invoke passes it through untouched.
     */
    private final int defaults;

    kkg(Modifier modifier, TextFieldValue value, String placeholder, TextStyle textStyle, TextStyle placeholderStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, gv7 dimensions, float cornerRadius, long background, boolean singleLine, int maxLines, int minLines, PaddingValues contentPadding, Alignment alignment, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onValueChange = onValueChange;
        this.dimensions = dimensions;
        this.cornerRadius = cornerRadius;
        this.background = background;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed gets | 1, and changed1 is normalized without it. defaults is passed raw so
        // the replay resolves the same defaulted parameters as the first call; running it through
        // updateChangedFlags could alter those bits and make different parameters fall back to
        // their defaults.
        WarnLogger.DrawLabeledTextFieldValue(modifier, value, placeholder, textStyle, placeholderStyle, keyboardOptions, keyboardActions, onValueChange, dimensions, cornerRadius, background, singleLine, maxLines, minLines, contentPadding, alignment, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
