/*
 * A static wrapper that passes its arguments unchanged to the androidx BackHandler composable;
 * changed and defaults are Compose's bit masks.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

/**
 * Compose's BackHandler: while enabled, back presses call onBack.
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    /**
     * Called inside a composition through the given composer.
     */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
