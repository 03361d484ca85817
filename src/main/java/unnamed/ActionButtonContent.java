package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Named only by ViewUtils2.ActionButton, whose callers (ColorResolver.MicrophoneButton, called only by
 * its own restart block, and ComposeBlockLambda3 kind 3, which nothing builds) are not built: the
 * button's body with its click handler, modifier, interactions, indication, enabled flag, colours and
 * content; no body in the tree.
 */
public final class ActionButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final SharedFlowEmitter interactions;
    public final AnimationFactory indication;
    public final boolean enabled;
    public final IconButtonColors colors;
    public final Function2 content;

    public ActionButtonContent(Function0 onClick, Modifier modifier, SharedFlowEmitter interactions, AnimationFactory indication,
            boolean enabled, IconButtonColors colors, Function2 content) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactions = interactions;
        this.indication = indication;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ActionButtonContent (ViewUtils2.ActionButton, whose callers are not built): no body in the tree");
    }
}
