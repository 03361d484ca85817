package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow operators the screen-capture service builds its capture flow with.
 */
public final class FlowBuilder {

    private FlowBuilder() {
    }

    /**
     * Runs transform for each value of flow with the downstream collector (kotlinx's transform): the
     * service's capture step (SuspendStateMachine kind 3 = collectCaseThree(collector, service,
     * trigger)) per trigger. GUESS: plain transform, not transformLatest (one trigger is emitted).
     */
    public static Flow combine(Flow flow, Function3 transform) {
        return FlowKt.transform(flow, transform);
    }
}
