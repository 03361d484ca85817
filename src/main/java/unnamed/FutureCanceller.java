package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancels a future when the coroutine waiting for it is cancelled.
 */
final class FutureCanceller implements Function1<Throwable, Unit> {
    private final Future<?> future;

    FutureCanceller(Future<?> future, int kind) {
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
