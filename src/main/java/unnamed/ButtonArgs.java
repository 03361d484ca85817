/*
 * Holds the arguments of one ViewUtils2.ActionButton call so Compose can rerun that call when its
 * recompose scope is invalidated. invoke replays the same arguments with the composer it is
 * handed.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ViewUtils2.ActionButton: runs it again with the arguments of its last pass.
 */
final class ButtonArgs implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final IconButtonColors colors;
    private final AnimationFactory indication;
    private final Function2 content;
    /**
     * The change flags of the recorded call, refreshed before replay. defaults is the mask of
     * omitted arguments and is passed back unchanged.
     */
    private final int changed;
    private final int defaults;

    ButtonArgs(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, AnimationFactory indication,
            Function2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.indication = indication;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit marks the replay as forced, so ActionButton runs its body instead of
        // skipping it. The second invoke argument is not used.
        ViewUtils2.ActionButton(onClick, modifier, enabled, colors, indication, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
