package unnamed.curender;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import unnamed.ButtonColorSet;
import unnamed.ClickAction;

/** The restart block of CommonUtils.renderLabeledButton (which nothing else calls): its captures; its body is not in the tree. */
public final class LabeledButtonScope implements Function2 {
    public final String label;
    public final ClickAction onClick;
    public final Modifier modifier;
    public final ButtonColorSet colors;
    public final Integer config;
    public final int changed;
    public final int defaults;

    public LabeledButtonScope(String label, ClickAction onClick, Modifier modifier, ButtonColorSet colors, Integer config, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.config = config;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** Hands the restart block of one pass of CommonUtils.renderLabeledButton to its scope. */
    public static void updateScope(androidx.compose.runtime.ScopeUpdateScope scope, String label, ClickAction onClick, Modifier modifier,
            ButtonColorSet colors, Integer config, int changed, int defaults) {
        scope.updateScope(new LabeledButtonScope(label, onClick, modifier, colors, config, changed, defaults));
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        throw new UnsupportedOperationException("LabeledButtonScope (CommonUtils.renderLabeledButton's restart): no body known");
    }
}
