package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

/**
 * Compose's rememberSaveable with the default saver and key: the value init makes survives recreation of
 * the activity while the inputs stay equal.
 */
public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        // Mask 6: saver (bit 1) and key (bit 2) left at their defaults.
        return RememberSaveableKt.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver) null, null, (kotlin.jvm.functions.Function0<Object>) init, composer, changed, 6);
    }
}
