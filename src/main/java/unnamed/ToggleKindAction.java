package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Split off MultiActionLambda: its kind 13 (a switch row's toggle: hands the row's item to the
 * toggle callback); only ComposeLambda4 builds it.
 */
public final class ToggleKindAction implements Function0 {
    public final Object first;
    public final Object second;

    public ToggleKindAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
            ((Function1) this.first).invoke((Payload) this.second);
        return Unit.INSTANCE;
    }
}
