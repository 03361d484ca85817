/*
 * Holds the eight arguments of one ClickableListItem pass so that Compose can replay that pass
 * when its scope is invalidated; the composer handed in at rerun is the only new input.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of TextRowHelper.ClickableListItem: runs it again with the arguments of its last pass.
 */
final class LabeledBadgeLambda implements Function2 {
    private final Modifier modifier;
    private final Function0 onClick;
    private final String title;
    private final String subtitle;
    private final Integer icon;
    private final boolean clickable;
    /**
     * changed and defaults are the bit masks of the captured pass; defaults goes back unchanged,
     * so parameters left at their defaults stay defaulted.
     */
    private final int changed;
    private final int defaults;

    LabeledBadgeLambda(Modifier modifier, Function0 onClick, String title, String subtitle, Integer icon, boolean clickable, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.clickable = clickable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in bit 0 marks the rerun as forced before updateChangedFlags rebuilds the mask, so
        // the item is recomposed rather than skipped.
        TextRowHelper.ClickableListItem(modifier, onClick, title, subtitle, icon, clickable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
