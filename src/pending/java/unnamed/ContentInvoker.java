/*
 * Captures every argument of one LogUtils.renderContent call so the call can be replayed unchanged
 * whenever this function is invoked with a Composer as its first argument.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentInvoker implements Function2 {
    public final ContentConfig config;
    public final ComposableLambda label;
    public final Modifier shape;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final boolean isFocused;
    public final Function1 style;
    public final ComposableLambda icon;
    public final int changed;
    public final byte flags;

    public ContentInvoker(ContentConfig config, ComposableLambda label, Modifier shape, boolean isEnabled, boolean isChecked, boolean isFocused, Function1 style, ComposableLambda icon, int changed, int flags) {
        this.config = config;
        this.label = label;
        this.shape = shape;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.isFocused = isFocused;
        this.style = style;
        this.icon = icon;
        this.changed = changed;
        // Only the low 8 bits of flags are kept, e.g. 0x105 is stored as 0x05.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object dest, Object mutator) {
        ContentConfig config = this.config;
        ComposableLambda label = this.label;
        Modifier shape = this.shape;
        boolean isEnabled = this.isEnabled;
        boolean isChecked = this.isChecked;
        boolean isFocused = this.isFocused;
        Function1 style = this.style;
        ComposableLambda icon = this.icon;
        // Sets bit 0, which Compose uses to force the call, and lets updateChangedFlags adjust the
        // stored flags for this re-invocation.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // The Composer is the first invoke argument; the other captured values pass through
        // unchanged, in their original order.
        LogUtils.renderContent(config, label, shape, isEnabled, isChecked, isFocused, style, icon,
                (Composer) dest, changed, this.flags);
        return Unit.INSTANCE;
    }
}
