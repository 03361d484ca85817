package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds every argument of one DrawSelectableEntryContent call, so invoke can repeat that call with
 * a given Composer.
 */
public final class TextFieldFullLambda implements Function2 {
    public final Modifier state;
    public final TextValue2 value;
    public final String text;
    public final TextStyle label;
    public final TextStyle placeholder;
    public final KeyboardOptions colors;
    public final Shapes shape;
    public final Function1 onChange;
    public final InteractionTracker interactionSource;
    public final ScaleProvider insets;
    public final float elevation;
    public final long color;
    public final boolean enabled;
    public final Integer maxLength;
    public final Function0 trailingIcon;
    public final String hint;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean readOnly;
    public final boolean visible;
    public final InputConfig keyboardOptions;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    public TextFieldFullLambda(Modifier state, TextValue2 value, String text, TextStyle label, TextStyle placeholder, KeyboardOptions colors, Shapes shape, Function1 onChange, InteractionTracker interactionSource, ScaleProvider insets, float elevation, long color, boolean enabled, Integer maxLength, Function0 trailingIcon, String hint, boolean singleLine, int maxLines, int readOnly, boolean visible, InputConfig keyboardOptions, int flagsA, int flagsB, int flagsC, int flagsD) {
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
        // Any nonzero int becomes true. For example, 2 is stored as true and reaches the call as
        // 1.
        this.readOnly = readOnly != 0;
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
        // flagsA is ORed with 1 before mixing; for example, 4 becomes 5. flagsB and flagsC are
        // mixed unchanged, and flagsD is passed raw.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        int mixBits2 = RecomposeScopeImplKt.updateChangedFlags(flagsB);
        int mixBits3 = RecomposeScopeImplKt.updateChangedFlags(flagsC);
        // readOnly goes back to an int here, so only 0 or 1 ever reaches the call.
        GlanceUiUtils.DrawSelectableEntryContent(state, value, text, label, placeholder, colors, shape, onChange, interactionSource, insets, elevation, color, enabled, maxLength, trailingIcon, hint, singleLine, maxLines, readOnly ? 1 : 0, visible, keyboardOptions, composer, mixBits, mixBits2, mixBits3, flagsD);
        return Unit.INSTANCE;
    }
}
