/*
 * A Flow that completes at once without emitting anything: collect ignores the collector and
 * returns Unit. INSTANCE is the one shared instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements Flow {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
