package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.RippleKt;

/**
 * The composition local ViewUtils2.ActionButton provides null to around its content, which then draws
 * its own press indication (the AnimationFactory it is given).
 */
public final class ButtonLocals {
    // GUESS: material3's ripple configuration (null turns the theme's ripple off), as the button
    // passes its own indication to its content right after.
    public static final ProvidableCompositionLocal LOCAL = RippleKt.getLocalRippleConfiguration();

    private ButtonLocals() {
    }
}
