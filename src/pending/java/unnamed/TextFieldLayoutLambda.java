/*
 * Lambda that stores the eleven values ComposeUtils.LanguagesSection was called with plus two flag
 * ints, and on invoke calls it again with the given Composer, returning Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldLayoutLambda implements Function2 {
    public final Modifier state;
    public final boolean enabled;
    public final int style;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final int maxLines;
    public final Function0 prefix;
    public final Function0 suffix;
    public final float elevation;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int imeAction;
    public final int keyboardType;

    public TextFieldLayoutLambda(Modifier state, boolean enabled, int style, Function0 leadingIcon, Function0 trailingIcon, int maxLines, Function0 prefix, Function0 suffix, float elevation, boolean readOnly, boolean singleLine, int imeAction, int keyboardType) {
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.maxLines = maxLines;
        this.prefix = prefix;
        this.suffix = suffix;
        this.elevation = elevation;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored. imeAction is passed as the first flag word
        // with bit 0 forced on, so 4 becomes 5; keyboardType follows without that bit.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(imeAction | 1);
        int mixBits2 = RecomposeScopeImplKt.updateChangedFlags(keyboardType);
        ComposeUtils.LanguagesSection(state, enabled, style, leadingIcon, trailingIcon, maxLines, prefix, suffix, elevation, readOnly, singleLine, composer, mixBits, mixBits2);
        return Unit.INSTANCE;
    }
}
