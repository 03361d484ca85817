/*
 * Captures the six arguments of one renderLabeledRow call so that Compose can replay that call
 * when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderLabeledRow: runs it again with the
 * arguments of its last pass, defaults included.
 */
final class LabeledRowRestarter implements Function2 {
    private final String text;
    private final Integer iconRes;
    private final RowAction action;
    private final int maxLines;
    private final int changed;
    private final int defaults;

    LabeledRowRestarter(String text, Integer iconRes, RowAction action, int maxLines, int changed, int defaults) {
        this.text = text;
        this.iconRes = iconRes;
        this.action = action;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. Forcing bit 0 into changed keeps the rerun from being
        // skipped, while defaults passes through unchanged, so any parameter defaulted on the
        // first pass stays defaulted.
        MediaComposeUtils.renderLabeledRow(text, iconRes, action, maxLines, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
