package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** State made or read inside a composition, under the name the Compose lambdas call. */
public final class ResultKt {
    private ResultKt() {
    }

    /** A new snapshot state holding value, with the structural equality policy. */
    public static MutableState mutableState(Object value) {
        return ResourceOps.mutableState(value);
    }

    /** A state that always holds the value of the latest composition. */
    public static State rememberUpdated(Object value, Composer composer) {
        return ResourceOps.rememberUpdated(value, composer);
    }

    /** The same as mutableState: a new snapshot state holding value (ContentLambda's settle state). */
    public static MutableState createState(Object value) {
        return mutableState(value);
    }

    /**
     * Throws InterruptedException when the current thread was interrupted (the chat parsers call it
     * between JSON fields, so a cancelled request stops mid-stream). Same as ThreadUtils'.
     */
    public static void throwIfInterrupted() throws InterruptedException {
        ru.yandex.mt.async.ThreadUtils.throwIfInterrupted();
    }
}
