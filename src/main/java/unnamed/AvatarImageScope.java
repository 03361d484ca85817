/*
 * Keeps every argument of one CommonUtils.renderAvatarImage call, so Compose can replay the call
 * when the scope recomposes. invoke passes the same values again with the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CommonUtils.renderAvatarImage with the arguments of the pass that ended.
 */
public final class AvatarImageScope implements Function2 {
    public final Modifier modifier;
    public final ClickAction avatarUpdate;
    public final boolean hasError;
    public final ShapeSpec shape;
    public final AvatarColors avatarColors;
    public final InteractionState interaction;
    public final ContentBlock content;
    /**
     * The changed bit mask of the original call. It is reused for each replay, so the values are
     * treated the same way each time.
     */
    public final int changed;

    public AvatarImageScope(Modifier modifier, ClickAction avatarUpdate, boolean hasError, ShapeSpec shape, AvatarColors avatarColors,
            InteractionState interaction, ContentBlock content, int changed) {
        this.modifier = modifier;
        this.avatarUpdate = avatarUpdate;
        this.hasError = hasError;
        this.shape = shape;
        this.avatarColors = avatarColors;
        this.interaction = interaction;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The second argument is Compose's flag int; it is unboxed and then ignored, because the flags
     * come from changed.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        // Setting bit 0 of changed marks the call as forced. updateChangedFlags then turns the
        // stored bits into the form Compose expects for a new pass.
        CommonUtils.renderAvatarImage(this.modifier, this.avatarUpdate, this.hasError, this.shape, this.avatarColors, this.interaction,
                this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
