/*
 * Composable content that renders ImageLoader2 with the stored modifier, unless Compose lets the
 * group be skipped.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentLambda11 implements Function3 {
    public final byte mode;
    public final Modifier modifier;

    public ContentLambda11(Modifier modifier, byte mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Mode 0 and every other mode take the same steps, so the mode byte does not change the
        // output.
        switch (this.mode) {
            case 0:
                Modifier scope = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips only when bit 16 of the changed mask is set, bit 1 is clear and the
                // composer is skipping: changed 16 masks to 16 and may skip, while 17 masks to 17
                // and renders.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ImageLoader2.render(this.modifier, composer, 0);
                    break;
                }
            default:
                Modifier scope2 = (Modifier) receiver;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    ImageLoader2.render(this.modifier, composer2, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
