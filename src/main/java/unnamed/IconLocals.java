package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * The drawable resource of the image a composable lambda constant draws (ComposeSwitchLambda kind 26,
 * MediaComposeUtils.leadingLambda, reads it at 48 dp). Whoever shows that constant provides the
 * resource; nothing in the tree provides one, and reading it without a provider fails, as a
 * required CompositionLocal does.
 */
public final class IconLocals {
    public static final ProvidableCompositionLocal iconRes = CompositionLocalKt.staticCompositionLocalOf(new Function0() {
        @Override
        public Object invoke() {
            throw new IllegalStateException("CompositionLocal iconRes not present");
        }
    });

    private IconLocals() {
    }
}
