/*
 * Holds every argument of one renderFormLayout call so that Compose can run that call again when
 * its scope is invalidated. invoke receives the composer and a force value, passes the stored
 * arguments back together with that composer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CommonUtils.renderFormLayout with the arguments of the pass that ended (the resolved
 * defaults included) and the same defaults flags. kind is the variant the caller names (0).
 */
public final class FormLayoutScope implements Function2 {
    public final ClickAction avatarUpdate;
    public final Modifier modifier;
    public final boolean hasError;
    public final AvatarColors avatarColors;
    public final InteractionState interaction;
    public final ShapeSpec shape;
    public final ContentBlock content;
    public final int changed;
    public final int defaultsFlags;
    public final byte kind;

    public FormLayoutScope(ClickAction avatarUpdate, Modifier modifier, boolean hasError, AvatarColors avatarColors,
            InteractionState interaction, ShapeSpec shape, ContentBlock content, int changed, int defaultsFlags, byte kind) {
        this.avatarUpdate = avatarUpdate;
        this.modifier = modifier;
        this.hasError = hasError;
        this.avatarColors = avatarColors;
        this.interaction = interaction;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        // Or-ing 1 into the stored changed mask sets its lowest bit, which the Compose runtime
        // reads as a forced pass. defaultsFlags goes back unchanged, so the same parameters are
        // again filled from their defaults.
        CommonUtils.renderFormLayout(this.avatarUpdate, this.modifier, this.hasError, this.avatarColors, this.interaction, this.shape,
                this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
