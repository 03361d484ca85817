/*
 * Value emitter whose every emit throws the stored throwable instead of taking the value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements ValueEmitter {
    public final Throwable error;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The outer throw only satisfies the compiler; sneakyThrow throws first.
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ThrowingCollector(Throwable th) {
        this.error = th;
    }
}
