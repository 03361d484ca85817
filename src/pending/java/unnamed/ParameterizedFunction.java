/*
 * Invoked with a Composer and an Integer, it re-renders LocaleEntryFactory.render with the
 * captured content, modifier, enabled flag, border, colors, text and icon styles and action, then
 * returns Unit. The Integer's value is ignored, and only the captured flags are passed on.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ParameterizedFunction implements BinaryFunction {
    public final boolean enabled;
    public final BorderInfo border;
    public final ColorSet colors;
    public final TextStyleSet textStyle;
    public final IconStyleSet iconStyle;
    public final Function3 action;
    public final int flags;
    public final byte dirtyFlags;
    public final Modifier modifier;
    public final Function0 content;

    public ParameterizedFunction(final Function0 content, final Modifier modifier, final boolean enabled, final BorderInfo border, final ColorSet colors, final TextStyleSet textStyle, final IconStyleSet iconStyle, final Function3 action, final int flags, final int dirtyFlags) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.border = border;
        this.colors = colors;
        this.textStyle = textStyle;
        this.iconStyle = iconStyle;
        this.action = action;
        this.flags = flags;
        // dirtyFlags keeps only the low 8 bits, so for example 300 is stored as 44.
        this.dirtyFlags = (byte)dirtyFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The lowest bit of flags is set before updateChangedFlags, so 4 becomes 5, and dirtyFlags
        // is passed unchanged.
        LocaleEntryFactory.render(content, modifier, enabled, border, colors, textStyle, iconStyle, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), dirtyFlags);
        return Unit.INSTANCE;
    }
}
