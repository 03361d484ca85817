/*
 * Lambda that captures every argument of WarnLogger.DrawTextFieldValueWithIcon and, when invoked
 * with a Composer, calls it again with those same values, returning Unit. The four trailing ints
 * are not forwarded raw: the first three go through AndroidUtils.mixBits, and the fourth is passed
 * unchanged. Field names do not follow their types, so the call lines values up by position.
 */
package unnamed;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldFullLambda implements Function2 {
    public final Modifier state;
    public final TextFieldValue value;
    public final String text;
    public final TextStyle label;
    public final TextStyle placeholder;
    public final KeyboardOptions colors;
    public final KeyboardActions shape;
    public final Function1 onChange;
    public final gv7 interactionSource;
    public final Shape insets;
    public final float elevation;
    public final long color;
    public final boolean enabled;
    public final Integer maxLength;
    public final Function0 trailingIcon;
    public final String hint;
    public final boolean singleLine;
    public final int maxLines;
    public final int readOnly;
    public final boolean visible;
    /**
     * Holds an Alignment despite its name, just as colors holds a KeyboardOptions and shape a
     * KeyboardActions; the call below places each by position, not by name.
     */
    public final Alignment keyboardOptions;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    public TextFieldFullLambda(Modifier state, TextFieldValue value, String text, TextStyle label, TextStyle placeholder, KeyboardOptions colors, KeyboardActions shape, Function1 onChange, gv7 interactionSource, Shape insets, float elevation, long color, boolean enabled, Integer maxLength, Function0 trailingIcon, String hint, boolean singleLine, int maxLines, int readOnly, boolean visible, Alignment keyboardOptions, int flagsA, int flagsB, int flagsC, int flagsD) {
        this.state = state;
        this.value = value;
        this.text = text;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = colors;
        this.shape = shape;
        this.onChange = onChange;
        this.interactionSource = interactionSource;
        this.insets = insets;
        this.elevation = elevation;
        this.color = color;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.trailingIcon = trailingIcon;
        this.hint = hint;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // The minimum line count, kept as the int it is.
        this.readOnly = readOnly;
        this.visible = visible;
        this.keyboardOptions = keyboardOptions;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument has just been unboxed and its value discarded, so a null throws
        // NullPointerException. flagsA gets bit 0 set before mixing, so 6 becomes 7 and 7 stays 7.
        int mixBits = AndroidUtils.mixBits(flagsA | 1);
        int mixBits2 = AndroidUtils.mixBits(flagsB);
        int mixBits3 = AndroidUtils.mixBits(flagsC);
        // Arguments keep the constructor's order, with composer inserted before the four int
        // values.
        WarnLogger.DrawTextFieldValueWithIcon(state, value, text, label, placeholder, colors, shape, onChange, interactionSource, insets, elevation, color, enabled, maxLength, trailingIcon, hint, singleLine, maxLines, readOnly, visible, keyboardOptions, composer, mixBits, mixBits2, mixBits3, flagsD);
        return Unit.INSTANCE;
    }
}
