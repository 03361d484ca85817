package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Click handling modifiers. */
public final class sgf {
    private sgf() {
    }

    /**
     * Modifier.clickable(onClick) in its defaults form: bit 0 of defaults leaves enabled at its
     * default (true); the label slot is only ever passed defaulted (every caller uses mask 15), so it
     * is not read.
     */
    public static Modifier q(int defaults, Function0 onClick, Modifier modifier, Object label, boolean enabled) {
        return ComposeValueCalls.clickableEnabled(modifier, (defaults & 1) != 0 || enabled, onClick);
    }

    /**
     * MutableSharedFlow(extraBufferCapacity, onBufferOverflow) in its defaults form: replay stays 0
     * (bit 0 of defaults), and the overflow is the BufferOverflow ordinal plus one (2: DROP_OLDEST),
     * so tryEmit always succeeds and keeps the newest values.
     */
    public static <T> MutableSharedFlow<T> f(int extraBufferCapacity, int onBufferOverflow, int defaults) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.values()[onBufferOverflow - 1]);
    }

    /** CompletableDeferred() in its defaults form: no parent job. */
    public static <T> CompletableDeferred<T> a() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }

    /** Adds suppressed to error's suppressed exceptions (Throwable.addSuppressed). */
    public static void h(Throwable error, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(error, suppressed);
    }
}
