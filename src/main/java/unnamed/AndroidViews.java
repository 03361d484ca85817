package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Compose's AndroidView: a View made by factory from the Context, laid out with the modifier and refreshed
 * with update (the library's no-op when null).
 */
public final class AndroidViews {
    private AndroidViews() {
    }

    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, update == null ? defaults | 4 : defaults);
    }
}
