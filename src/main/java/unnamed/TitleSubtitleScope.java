/*
 * Keeps the arguments of one CommonUtils.renderTitleSubtitle call so Compose can replay that call
 * when this recompose scope is invalidated. invoke casts its first argument to the Composer,
 * ignores the second, and passes the stored values back in the order the constructor took them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of CommonUtils.renderTitleSubtitle: runs it again with the arguments of its last pass.
 */
final class TitleSubtitleScope implements Function2 {
    private final String title;
    private final String subtitle;
    private final Modifier borderModifier;
    private final ComposableLambda contentBlock;
    /**
     * The changed flags of the call being captured; invoke does not pass them on unchanged.
     */
    private final int changed0;

    TitleSubtitleScope(String title, String subtitle, Modifier borderModifier, ComposableLambda contentBlock, int changed0) {
        this.title = title;
        this.subtitle = subtitle;
        this.borderModifier = borderModifier;
        this.contentBlock = contentBlock;
        this.changed0 = changed0;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in bit 0 sets Compose's force flag, so the rerun recomposes instead of skipping;
        // updateChangedFlags then rewrites the captured flags for the rerun.
        CommonUtils.renderTitleSubtitle(title, subtitle, borderModifier, contentBlock, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed0 | 1));
        return Unit.INSTANCE;
    }
}
