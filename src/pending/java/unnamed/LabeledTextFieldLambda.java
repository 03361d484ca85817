/*
 * Function that captures every argument of a labeled text field call and replays them into
 * WarnLogger.DrawLabeledTextField when invoked with a Composer. The three trailing ints are bit
 * masks that are turned into the call's final arguments on each invocation.
 */
package unnamed;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LabeledTextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    public final String label;
    public final TextStyle startPosition;
    public final TextStyle endPosition;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions shapes;
    public final Function1 onValueChange;
    public final gv7 colors;
    public final float fontSize;
    public final long lineHeight;
    public final Integer maxLength;
    public final Function0 onClick;
    public final String placeholder;
    public final int maxLines;
    public final int singleLine;
    public final boolean readOnly;
    public final PaddingValues visualTransformation;
    public final Alignment interactionSource;
    /**
     * Mask that gets its low bit set and is passed through AndroidUtils.mixBits before each
     * replay.
     */
    public final int changed;
    /**
     * Second mask, passed through AndroidUtils.mixBits without the low bit being forced.
     */
    public final int changed1;
    /**
     * Passed to the draw call unchanged.
     */
    public final int defaultFlags;
    /**
     * Each argument lands in one field unchanged, and invoke hands them back in this same order.
     * Reordering the parameters here or in the draw call misaligns the replay.
     */
    public LabeledTextFieldLambda(Modifier modifier2, String string, String string2, TextStyle keyState, TextStyle keyState2, KeyboardOptions keyboardOptions, KeyboardActions shapes, Function1 function, gv7 textFieldColors, float f, long j, Integer n, Function0 function0, String string3, boolean bl, int n2, int singleLineFlag, boolean bl3, PaddingValues transformation, Alignment mutableInteractionSource, int n3, int n4, int n5) {
        this.modifier = modifier2;
        this.text = string;
        this.label = string2;
        this.startPosition = keyState;
        this.endPosition = keyState2;
        this.keyboardOptions = keyboardOptions;
        this.shapes = shapes;
        this.onValueChange = function;
        this.colors = textFieldColors;
        this.fontSize = f;
        this.lineHeight = j;
        this.maxLength = n;
        this.onClick = function0;
        this.placeholder = string3;
        this.enabled = bl;
        this.maxLines = n2;
        // The minimum line count arrives as an int and is passed back as it came.
        this.singleLine = singleLineFlag;
        this.readOnly = bl3;
        this.visualTransformation = transformation;
        this.interactionSource = mutableInteractionSource;
        this.changed = n3;
        this.changed1 = n4;
        this.defaultFlags = n5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The low bit is forced on in the first mask before mixing. The second mask and
        // defaultFlags are passed without that bit.
        int n = AndroidUtils.mixBits(this.changed | 1);
        int n2 = AndroidUtils.mixBits(this.changed1);
        // Draws with the captured values and this composer. Nothing is cached, so each invocation
        // repeats the full call.
        WarnLogger.DrawLabeledTextField(this.modifier, this.text, this.label, this.startPosition, this.endPosition, this.keyboardOptions, this.shapes, this.onValueChange, this.colors, this.fontSize, this.lineHeight, this.maxLength, this.onClick, this.placeholder, this.enabled, this.maxLines, this.singleLine, this.readOnly, this.visualTransformation, this.interactionSource, composer, n, n2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
