package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/**
 * Values remembered across recomposition that also survive activity and process recreation
 * (rememberSaveable with the default saver and the key of the call site).
 */
public final class qt8 {
    private qt8() {
    }

    /** The value init gives, remembered and saved; rebuilt when an input changes. */
    @SuppressWarnings("unchecked")
    public static Object E(Object[] inputs, Function0 init, Composer composer, int changed) {
        Function0<Object> typedInit = init;
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) null, (String) null, typedInit, composer, 0, 6);
    }

    /** As E; the saver given as null stands for the default one (bit 1 of defaults). */
    @SuppressWarnings("unchecked")
    public static Object G(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        Function0<Object> typedInit = init;
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) saver, (String) null, typedInit, composer, 0,
                (defaults & 2) | 4);
    }

    /** As G with the saver given (no defaults): the form the collection screen calls it in. */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return G(inputs, saver, init, composer, changed, 0);
    }

    /** The okio options selecting among the given byte strings, in their order. */
    public static okio.Options w(okio.ByteString[] byteStrings) {
        return okio.Options.of(byteStrings);
    }
}
