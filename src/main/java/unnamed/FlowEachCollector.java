package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The name WidgetPromoHelper gives FlowOnEach: the upstream flow with action run on each value
 * before it is passed on (kotlinx onEach, kind 2). Collected by launchIn for the action's side
 * effects.
 */
public final class FlowEachCollector extends FlowOnEach {
    public FlowEachCollector(Flow upstream, Function2 action, byte kind) {
        super(upstream, action, kind);
    }
}
