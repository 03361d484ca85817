package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs one suspend block at a time for an animated value: a new block cancels the one running
 * (Compose's MutatorMutex at the default priority).
 */
public final class MutationLock {
    public final MutatorMutex mutex = new MutatorMutex();

    public static Object mutate(MutationLock lock, Function1 block, Continuation continuation) {
        return lock.mutex.mutate(MutatePriority.Default, block, continuation);
    }
}
