package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * A flow that completes at once without emitting; the collector is never called.
 */
public final class NoOpCollector implements Flow {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object collect(ValueEmitter collector, SuspendContinuation continuation) {
        return Unit.INSTANCE;
    }
}
